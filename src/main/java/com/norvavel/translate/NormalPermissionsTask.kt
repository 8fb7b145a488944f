package com.norvavel.translate

/**
 * The request's first step: the normal (runtime) permissions.
 */
class NormalPermissionsTask(permissionBuilder: PermissionBuilder) : PermissionChainTask(permissionBuilder) {
    /**
     * Granted permissions are recorded. If any is missing, the whole normal list is requested,
     * including the ones already granted.
     */
    override fun checkPermissions() {
        val arrayList = ArrayList<String>()
        val builder = permissionBuilder
        val iterator: Iterator<String> = builder.normalPermissions.iterator()
        while (iterator.hasNext()) {
            val str: String = iterator.next()
            if (AppCoroutineUtils.hasPermission(builder.activity, str)) {
                builder.grantedPermissions.add(str)
            } else {
                arrayList.add(str)
            }
        }
        if (arrayList.isEmpty()) {
            proceed()
        } else {
            builder.requestPermissionsNow(builder.normalPermissions, this)
        }
    }

    /**
     * Requests the union of already-granted permissions and the retry list. The chain proceeds
     * only when both are empty.
     */
    override fun retryPermissions(list: List<String>) {
        val builder = permissionBuilder
        val set = HashSet(builder.grantedPermissions)
        set.addAll(list)
        if (!set.isEmpty()) {
            builder.requestPermissionsNow(set, this)
        } else {
            proceed()
        }
    }
}
