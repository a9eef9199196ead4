// Stand-in for WCDB 2 (com.tencent.wcdb, Tencent/wcdb Java API) on android.database.sqlite.
package com.tencent.wcdb.winq;

public enum Order {
    Asc, Desc
}
