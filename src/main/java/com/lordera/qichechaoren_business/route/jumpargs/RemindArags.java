package com.lordera.qichechaoren_business.route.jumpargs;

/**
 * Route argument for the work-order reminder detail, parsed from the route JSON; the id goes to
 * the screen as the "REMIND_ID" extra.
 */
public class RemindArags {
    private long id;//提醒id

    public long getId() {
        return id;
    }
}
