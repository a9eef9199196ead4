/*
 * Callback receiving group speaking flags, forbid expiry and server time, or an error.
 */
package com.ab.jimsdk.jetim.callback.interfaces;

public interface GroupGetForbidListener {
    void  onSuccess( boolean allow_speak, boolean send_message,long forbid_expire,long server_time);
    void  onFail(int erroCode, String info);
}
