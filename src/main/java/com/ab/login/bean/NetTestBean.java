package com.ab.login.bean;

/**
 * Flags gathered about the device's network state, with the network type and an address as text.
 */
public class NetTestBean {

    public boolean bp;  //打开过代理
    public boolean vpn;   //是否打开vpn
    public boolean wa;  //关闭过设置中的wifi
    public boolean airplane;  //打开过飞行模式

    public boolean dns; //打开private dns
    public boolean c; //是否有网络

    public String nt;  //当前使用的网络类型
    public String ip;
}
