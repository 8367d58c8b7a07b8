/*
 * Bottom popup for picking a time with three wheels: a day within the next week, a part of the
 * day, and a slot within that part. The constructor binds the layout's wheels and buttons,
 * registers listeners, fills the first two wheels and selects the current date; each change of the
 * middle wheel rebuilds the third wheel's adapter for the chosen part. The right button reads the
 * three selected values, passes them to the OnCheckListener if one is set, and dismisses; the left
 * button only dismisses.
 */
package com.bridarex.library.View.timeView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridarex.library.R;
import com.bridarex.library.Utils.DateTimeUtils;
import com.bridarex.library.Utils.ScreenUtils;
import com.bridarex.library.Utils.StringUtils;
import com.bridarex.library.View.Popuwindow.BasePopuWindow;
import com.bridarex.library.View.Popuwindow.DatePopuWindow;
import com.bridarex.library.View.Wheel.OnWheelChangedListener;
import com.bridarex.library.View.Wheel.WheelView;
import com.bridarex.library.View.Wheel.adapter.AbstractWheelTextAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FetureDatePopuWindow extends BasePopuWindow implements OnWheelChangedListener {

    private WheelView mViewYear;
    private WheelView mViewMonth;
    private WheelView mViewDay;
    private TextView btn_left;
    private TextView btn_right;
    private Activity activity;
    public FetureDatePopuWindow(Activity activity) {
        super(activity, R.layout.pop_address);
        this.activity = activity;
        View view = getContentView();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is two fifths of the screen, e.g. 1920 px gives 768.
        setHeight(ScreenUtils.getScreenHeight(activity)*2/5);
        mViewYear = (WheelView)view.findViewById(R.id.id_province);
        mViewMonth = (WheelView)view.findViewById(R.id.id_city);
        mViewDay = (WheelView)view.findViewById(R.id.id_district);
        btn_left = (TextView)view.findViewById(R.id.left);
        btn_right = (TextView)view.findViewById(R.id.right);

        // Listeners are attached before initData, so any change events raised while the initial
        // selection is set reach onChanged.
        setOnlick();
        setWheelChangeLister();
        initData();
    }

    private void setOnlick(){
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectedResult();
            }
        });
    }

    private void setWheelChangeLister(){
        mViewYear.addChangingListener(this);
        mViewMonth.addChangingListener(this);
        mViewDay.addChangingListener(this);
    }

    private void initData(){

        // The year wheel holds seven day entries built from the current date when the adapter is
        // created.
        mViewYear.setViewAdapter(new FetureDatePopuWindow.YearAdapter(activity,1930,2099));
        mViewYear.setVisibleItems(7);

        mViewMonth.setViewAdapter(new FetureDatePopuWindow.MonthAdapter(activity));
        mViewMonth.setVisibleItems(7);

        // No day adapter is set here; setCurrentDate below installs one through updateDays.
        mViewDay.setVisibleItems(7);

        setCurrentDate(new Date());
    }



    /**
     * Sets current date
     */
    public void setCurrentDate(Date date) {
        // Splits the date into year, month and day by formatting it with separate patterns and
        // converting each to an int.
        setCurrentDate(StringUtils.toInt(DateTimeUtils.formatDateToStr(date, "yyyy"), 1),
                StringUtils.toInt(DateTimeUtils.formatDateToStr(date, "MM"), 1),
                StringUtils.toInt(DateTimeUtils.formatDateToStr(date, "dd"), 1));
    }

    /**
     * Set current date with specified values
     *
     * @param year    the year of date
     * @param month   the month of date (1-12)
     * @param day     the day of date (1-31)
     */
    public void setCurrentDate(int year, int month, int day) {
        // Maps a year to wheel item year − 1930, e.g. 1935 gives item 5; a year outside 1930 to
        // 2099 leaves the selection as it was.
        int curYear = 1930;
        for (int i = curYear; i <= 2099; ++i) {
            if (i == year) {
                mViewYear.setCurrentItem(i - curYear);
            }
        }

        // Month m selects item m − 1, e.g. 3 selects the third period label; months outside 1 to
        // 12 change nothing.
        int curMonth = 1;
        for (; curMonth <= 12; curMonth++) {
            if (curMonth == month) {
                mViewMonth.setCurrentItem(curMonth - 1);
            }
        }

        // Rebuilds the slot wheel for the selected period before the day selection loop reads its item count.
        updateDays(mViewMonth.getCurrentItem());
        // Day d selects item d − 1 only while d is within the slot count; e.g. with period 3 (six
        // entries) day 10 leaves the first slot, which updateDays selected.
        int curDay = 1;
        for (; curDay <= mViewDay.getViewAdapter().getItemsCount(); curDay++) {
            if (curDay == day) {
                mViewDay.setCurrentItem(curDay - 1);
            }
        }
    }

    /**
     * Updates the time wheel with the slots of the given period index
     */
    private void updateDays(int index) {
        int year = 0;
        try {
            year  = ((DatePopuWindow.YearAdapter) mViewYear.getViewAdapter()).getValue(mViewYear.getCurrentItem()).intValue();
        }catch (Exception e){

        }
        int month = 0;
        try {
            month  = ((DatePopuWindow.MonthAdapter) mViewMonth.getViewAdapter()).getValue(mViewMonth.getCurrentItem()).intValue();
        }catch (Exception e){

        }

        // Resets to the first slot before swapping adapters, so an earlier index such as 12 from
        // the 13-entry list is not carried into a shorter list.
        mViewDay.setCurrentItem(0);
        // The new slot list depends only on the period index, not on the chosen day.
        mViewDay.setViewAdapter(new FetureDatePopuWindow.DayAdapter(activity, index));
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Only the period wheel affects the slot list; changes on the other two wheels need no
        // rebuild.
        if (wheel == mViewMonth) {
            updateDays(mViewMonth.getCurrentItem());
        }
    }

    /**
     * Stays null until setonCheckListener is called; with no listener the confirm button just
     * dismisses.
     */
    FetureDatePopuWindow.OnCheckListener listener;

    /**
     * Each value is read through its wheel's adapter, and a read that throws leaves that part as
     * an empty string. The listener receives the day's yyyy-MM-dd value, the period label and the
     * slot label; its exceptions are printed so the popup still dismisses.
     */
    private void showSelectedResult() {
        String day = "";
        try {
            day = ((FetureDatePopuWindow.DayAdapter) mViewDay.getViewAdapter()).getValue(mViewDay.getCurrentItem());
        }catch (Exception e){

        }
        String month = "" ;
        try {
            month = ((FetureDatePopuWindow.MonthAdapter) mViewMonth.getViewAdapter()).getValue(mViewMonth.getCurrentItem());
        }catch (Exception e){

        }
        String year = "" ;
        try {
            year = ((FetureDatePopuWindow.YearAdapter)mViewYear.getViewAdapter()).getValue(mViewYear.getCurrentItem());
        }catch (Exception e){

        }
        try {
            if(listener!=null){
                listener.onSelected(year,month,day);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        dismiss();
    }

    public void setonCheckListener(FetureDatePopuWindow.OnCheckListener listener){
        this.listener = listener;
    }

    public interface OnCheckListener{
        void onSelected(String year, String month, String day);
    }

    /**
     * Entries: index 0 is today, 1 is tomorrow, and 2 to 6 are the following days labelled with
     * month and day, each paired with a yyyy-MM-dd value. The dates are fixed when the adapter is
     * built, so a popup kept open past midnight still shows the earlier days.
     */
    public class YearAdapter extends AbstractWheelTextAdapter {

        private List<TimeBean> years = new ArrayList<>();
        protected YearAdapter(Context context, int min, int max) {
            super(context);
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            years.add(new TimeBean("今天", sdf1.format(calendar.getTime())));
            Calendar calendar2 = Calendar.getInstance();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            calendar2.add(Calendar.DATE, 1);
            String tomorrowDate = sdf2.format(calendar2.getTime());
            years.add(new TimeBean("明天", tomorrowDate));
            for(int i = 2;i<7;i++){
                Calendar calendar3 = Calendar.getInstance();
                SimpleDateFormat sdf3 = new SimpleDateFormat("MM月dd日");
                SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd");
                calendar3.add(Calendar.DATE, i);
                String tomorrowDate3 = sdf3.format(calendar3.getTime());
                years.add(new TimeBean(tomorrowDate3, sdf4.format(calendar3.getTime())));
            }
        }

        /**
         * Returns the yyyy-MM-dd value, while getItemText returns the display label of the same
         * entry.
         */
        public String getValue(int index) {
            return years.get(index).getTime2();
        }


        @Override
        public int getItemsCount() {
            return years.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return years.get(index).getTime();
        }
    }

    /**
     * Month adapter
     */
    public class MonthAdapter extends AbstractWheelTextAdapter {
        /**
         * Positions 0 to 3 of this list are the period index DayAdapter receives, so their order
         * must match the branches there.
         */
        private List<String> months = new ArrayList<String>();

        /**
         * Constructor
         */
        protected MonthAdapter(Context context) {
            super(context);
            // 全天  上午 下午 晚上
            months.add("全天");
            months.add("上午");
            months.add("下午");
            months.add("晚上");
        }

        public String getValue(int index) {
            return months.get(index);
        }

        @Override
        public int getItemsCount() {
            return months.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return months.get(index);
        }
    }

    /**
     * Day adapter
     */
    public class DayAdapter extends AbstractWheelTextAdapter {
        // days
        private List<String> days = new ArrayList<String>();

        /**
         * Constructor
         */
        protected DayAdapter(Context context,int month) {
            super(context);

            days.clear();

            // Slot lists per period: 0 has only the "都可以" entry; 1 adds 0:00 to 11:00 (13
            // entries); 2 adds 11:00 to 18:00 (9); 3 adds 19:00 to 23:00 (6). Any other index
            // leaves the list empty.
            if (month == 0) {
                days.add("都可以");
            }
            if (month == 1) {
                days.add("都可以");
                for(int i =0;i<12;i++){
                    days.add(i+":00");
                }
            }
            if (month == 2) {
                days.add("都可以");
                for(int i =11;i<19;i++){
                    days.add(i+":00");
                }
            }
            if (month == 3) {
                days.add("都可以");
                for(int i =19;i<24;i++){
                    days.add(i+":00");
                }
            }
        }

        /**
         * Returns the same text the wheel shows at that index, e.g. "11:00".
         */
        public String getValue(int index) {
            return days.get(index);
        }

        @Override
        public int getItemsCount() {
            return days.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return days.get(index);
        }
    }
}
