/*
 * Reports an unsupported layout manager, suggesting a decoration class when one is given. Setting
 * mode to 0 makes it show its cause's message, stack trace and text instead of its own.
 */
package com.norvavel.translate

import java.io.PrintStream
import java.io.PrintWriter

/**
 * 布局管理器不受支持时抛出的异常
 */
class ItemDecorationException : RuntimeException {
	// 为0时所有信息都转交给cause
	var mode: Int = 1
	
	constructor(layoutManagerClass: Class<*>) : this(layoutManagerClass, null)
	
	/**
	 * With a decoration class, the message names both simple names. With null, it names the layout
	 * manager's fully qualified class name.
	 */
	constructor(layoutManagerClass: Class<*>, decorationClass: Class<*>?)
			: super(
		decorationClass?.run { "Use a $simpleName to handle dividers in a ${layoutManagerClass.simpleName}." }
			?: "The layout manager ${layoutManagerClass.name} isn't supported."
	)
	
	/**
	 * When mode is 0, a cause must already be set, for example with initCause, because every
	 * override dereferences it with !!.
	 */
	override fun getLocalizedMessage(): String? = if (mode == 0) cause!!.localizedMessage else super.getLocalizedMessage()
	
	override val message: String?
		get() = if (mode == 0) cause!!.message else super.message
	
	override fun getStackTrace(): Array<StackTraceElement> = if (mode == 0) cause!!.stackTrace else super.getStackTrace()
	
	override fun printStackTrace() = if (mode == 0) cause!!.printStackTrace() else super.printStackTrace()
	
	override fun toString(): String = if (mode == 0) cause!!.toString() else super.toString()
	
	override fun printStackTrace(s: PrintStream) = if (mode == 0) cause!!.printStackTrace(s) else super.printStackTrace(s)
	
	override fun printStackTrace(s: PrintWriter) = if (mode == 0) cause!!.printStackTrace(s) else super.printStackTrace(s)
}
