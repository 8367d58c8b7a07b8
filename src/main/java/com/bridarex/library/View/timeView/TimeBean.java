package com.bridarex.library.View.timeView;

/**
 * A day of the date wheel: the label shown (e.g. "今天") and the date it stands for (yyyy-MM-dd).
 */
public class TimeBean {

    private String time;
    private String time2;

    public TimeBean(String time, String time2) {
        this.time = time;
        this.time2 = time2;
    }

    public String getTime() {
        return time;
    }

    public String getTime2() {
        return time2;
    }
}
