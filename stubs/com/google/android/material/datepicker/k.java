// Stand-in for com.google.android.material.datepicker.k, the shrunk MaterialCalendar of Material Components (the
// real material 1.12.0 ships it unshrunk as MaterialCalendar, with these members private): J0 is the calendar
// selector (1 day grid, 2 year grid), b0 sets it, c0 shows a month, m0 the month shown.
package com.google.android.material.datepicker;

public class k {
    public int J0 = 1;
    public Object m0;

    public void b0(int selector) {
        J0 = selector;
    }

    public void c0(Object month) {
        m0 = month;
    }
}
