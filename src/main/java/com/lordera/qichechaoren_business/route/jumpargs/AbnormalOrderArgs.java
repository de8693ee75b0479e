/*
 * Immutable pair of ints, type and server, fixed by the constructor and read back through two
 * getters with no further logic.
 */
package com.lordera.qichechaoren_business.route.jumpargs;

public class AbnormalOrderArgs {

    private int type;

    private int server;

    public AbnormalOrderArgs(int type, int server){
        this.type = type;
        this.server = server;
    }

    public int getType() {
        return type;
    }

    public int getServer() {
        return server;
    }
}
