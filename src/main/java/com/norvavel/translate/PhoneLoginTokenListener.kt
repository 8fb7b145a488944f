/*
 * Holds two unrelated roles. As a token result listener, a failed result is only logged, while a
 * successful one is saved on OneKeyLoginHelper.tokenJson, logged, and followed by
 * accelerateOneKeyLogin(false); refresh, onSuccess and onError do nothing. The static
 * propagateOperand walks a ParseNode tree from the top and gives each token an operand class of 0,
 * 32 or 64 through setOperandClass. Each class depends on the class the parent requires and on a
 * forceValue flag. ArrayPtg nodes give each child its own required class, and pass-through tokens
 * hand their requirement down.
 */
package com.norvavel.translate

import com.mobile.auth.gatewayauth.TokenResultListener
import org.json.JSONObject

/**
 * 一键登录组件监听器
 */
class PhoneLoginTokenListener : Refreshable, Converter, JsonRequestCallback, TokenResultListener {

    /**
     * Both instances are the same stateless class, so either one behaves identically.
     */
    companion object {
        @JvmField
        val instance: PhoneLoginTokenListener = PhoneLoginTokenListener()

        @JvmField
        val alternateInstance: PhoneLoginTokenListener = PhoneLoginTokenListener()

        /**
         * Recursive and depth-first; a parent's class is set before or after its children
         * depending on the branch, but children never affect the parent. Any unexpected required
         * or default class throws IllegalStateException, and indexes past the end of
         * operandClasses reuse its last entry, so that list must not be empty wherever it is read.
         */
        @JvmStatic
        fun propagateOperand(
            node: ParseNode,
            requiredClass: Byte,
            forceValue: Boolean
        ) {
            // Local copy, so a matching ReferencePtg can be handled as MissingArgPtg below without
            // touching node.
            var token = node.token
            val children = node.children

            // 默认操作类为 32 且所有参数操作类也都是 32
            var isAllValueClassArray = false
            if (token is ArrayPtg && token.defaultOperandClass == 32.toByte()) {
                isAllValueClassArray = true
                // Example: count 3 with operandClasses [32] reads the last entry for indexes 2, 1
                // and 0, finds 32 each time and keeps the flag true; one non-32 entry stops the
                // loop.
                for (i in token.count - 1 downTo 0) {
                    val cls = if (i < token.operandClasses.size) {
                        token.operandClasses[i]
                    } else {
                        token.operandClasses[token.operandClasses.size - 1]
                    }
                    if (cls != 32.toByte()) {
                        isAllValueClassArray = false
                        break
                    }
                }
            }

            if (isAllValueClassArray) {
                // Children get the parent's requiredClass rather than per-argument classes, and
                // are forced only when that class is 64. Example: requiredClass 0 with forceValue
                // true gives children (0, false) and sets the array to 64.
                children.forEach { child ->
                    propagateOperand(child, requiredClass, requiredClass == 64.toByte())
                }
                val operandClass: Byte = if (forceValue || requiredClass == 64.toByte()) {
                    64
                } else {
                    32
                }
                (token as ArrayPtg).setOperandClass(operandClass)
                return
            }

            // 满足检查条件的 ReferencePtg 替换为 MissingArgPtg
            val isRefClass = if (token is ReferencePtg) {
                ReferencePtg.REF_CHECKER.matches(token.refClass)
            } else {
                false
            }
            if (isRefClass) {
                token = MissingArgPtg.instance
            }

            // These tokens receive no class themselves; a requirement of 0 is raised to 32 for
            // their children, and forceValue passes through unchanged.
            if (token is UnaryOperationPtg || token is BaseCapability || token is ErrPtg
                || token is LengthPrefixedValue || token is CommaJoiner || token is SpaceJoiner
            ) {
                // 递归处理子节点，操作类 0 按 32 传递
                val newReq: Byte = if (requiredClass == 0.toByte()) 32 else requiredClass
                children.forEach { child ->
                    propagateOperand(child, newReq, forceValue)
                }
                return
            }

            // forceChildren starts true and is cleared in most cases. Example: forced with default
            // 0 and required 32 sets 64 and does not force the children, while forced with default
            // 32 sets 64 and keeps the children forced.
            if (token is ArrayPtg) {
                val array = token
                val defaultClass = array.defaultOperandClass
                var forceChildren = true
                if (forceValue) {
                    if (defaultClass == 0.toByte()) {
                        if (requiredClass == 0.toByte()) {
                            array.setOperandClass(0)
                        } else {
                            array.setOperandClass(64)
                        }
                        forceChildren = false
                    } else if (defaultClass == 32.toByte()) {
                        array.setOperandClass(64)
                    } else if (defaultClass == 64.toByte()) {
                        array.setOperandClass(64)
                        forceChildren = false
                    } else {
                        throw IllegalStateException("Unexpected operand class ($defaultClass)")
                    }
                } else if (defaultClass == requiredClass) {
                    array.setOperandClass(defaultClass)
                    forceChildren = false
                } else if (requiredClass == 0.toByte()) {
                    if (defaultClass == 32.toByte()) {
                        array.setOperandClass(32)
                    } else if (defaultClass == 64.toByte()) {
                        array.setOperandClass(64)
                    } else {
                        throw IllegalStateException("Unexpected operand class ($defaultClass)")
                    }
                    forceChildren = false
                } else if (requiredClass == 32.toByte()) {
                    array.setOperandClass(32)
                    forceChildren = false
                } else if (requiredClass == 64.toByte()) {
                    if (defaultClass == 0.toByte()) {
                        array.setOperandClass(0)
                    } else if (defaultClass == 32.toByte()) {
                        array.setOperandClass(64)
                    } else {
                        throw IllegalStateException("Unexpected operand class ($defaultClass)")
                    }
                    if (defaultClass != 32.toByte()) {
                        forceChildren = false
                    }
                } else {
                    throw IllegalStateException("Unexpected operand class ($requiredClass)")
                }
                // Child i is required to take operandClasses[i]; children beyond that list's
                // length all take its last entry.
                for (i in children.indices) {
                    val child = children[i]
                    val childClass =
                        if (i < array.operandClasses.size) array.operandClasses[i] else array.operandClasses[array.operandClasses.size - 1]
                    propagateOperand(child, childClass, forceChildren)
                }
                return
            }

            // Only NoopPtg.instance may have children at this point, and they are not visited.
            if (children.isNotEmpty()) {
                if (token !== NoopPtg.instance) {
                    throw IllegalStateException("Node should not have any children")
                }
                return
            }
            // Tokens reporting isAlwaysEnabled keep whatever class they already have.
            if (token.isAlwaysEnabled()) {
                return
            }
            val tokenClass = token.operandClass
            var operandClass: Byte = 32
            // Leaf rules: required 0 gives 0 when forced and the token's own class otherwise;
            // required 32 gives 64 when forced and 32 otherwise; required 64 always gives 64.
            // Example: a leaf with class 64 under required 0, not forced, keeps 64.
            if (requiredClass == 0.toByte()) {
                if (forceValue) {
                    operandClass = 0
                } else {
                    operandClass = tokenClass
                }
            } else if (requiredClass == 32.toByte()) {
                if (forceValue) {
                    operandClass = 64
                }
            } else if (requiredClass == 64.toByte()) {
                operandClass = 64
            } else {
                throw IllegalStateException("Unexpected operand class ($requiredClass)")
            }
            token.setOperandClass(operandClass)
        }
    }

    override fun refresh() {
    }

    override fun onSuccess(arg1: JSONObject?) {
    }

    override fun onError(i: Int) {
    }
    /**
     * 初始化回调
     */

    override fun onTokenFailed(s: String) {
        OneKeyLoginHelper.loginRequestHolder
        PhoneLoginLog.logger
        // Only the raw message is logged here; nothing is stored and no further login step is
        // started.
        PhoneLoginLog.error("PhoneLoginHelper", "初始化时检查环境失败 checkEnvAvailable false：$s")
    }

    /**
     * 检查环境回调
     */
    override fun onTokenSuccess(s: String) {
        // The raw token result is stored on OneKeyLoginHelper before login acceleration starts.
        OneKeyLoginHelper.tokenJson = s
        PhoneLoginLog.logger
        PhoneLoginLog.info("初始化时检查环境成功 checkEnvAvailable true：$s")
        // 加速登录
        OneKeyLoginHelper.accelerateOneKeyLogin(false)
    }
}
