package com.lc.qiyumao.eventbus;

/**
 * Posted after a registration logged the member in: status 1, type "0", with the phone, password
 * and member id.
 */
public class MachineEvent {
    public int status;
    public String type;
    public String phone;
    public String password;
    public String member_id;
}
