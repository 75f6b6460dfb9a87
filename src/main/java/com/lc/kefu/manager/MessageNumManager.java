/*
 * Keeps a process-wide message count in a static int. The count is static and read and written
 * through static methods, so it needs no instance, and the lazily created singleton holds no state
 * of its own.
 */
package com.lc.kefu.manager;

/**
 * Description:  记录当前消息的数量
 */
public class MessageNumManager {

    private MessageNumManager(){

    }

    private static MessageNumManager messageNumManager;

    /**
     * Static, so every caller shares one value, which starts at 0 until setMessageNum is called.
     */
    private static int  messageNum;

    public static MessageNumManager getIntance(){
        if (messageNumManager == null){
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (MessageNumManager.class) {
                if (messageNumManager == null) {
                    messageNumManager = new MessageNumManager();
                }
            }
        }

        return messageNumManager;
    }



    /**
     * Returns the last value set, or 0 if none was set.
     */
    public static int getMessageNum() {
        return messageNum;
    }

    public static void setMessageNum(int messageNum) {
        MessageNumManager.messageNum = messageNum;
    }
}
