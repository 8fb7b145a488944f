/*
 * Singleton KeyValueStore whose getPreferenceName always returns the fixed name user_info.
 */
package com.norvavel.translate;

public final class UserInfoTable extends KeyValueStore {

    public static final UserInfoTable INSTANCE = new UserInfoTable();

    @Override
    public final String getPreferenceName() {
        return "user_info";
    }

}
