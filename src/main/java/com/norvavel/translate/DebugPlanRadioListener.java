/*
 * When a radio button is checked, records the chosen debug plan in AppSession.planCodes: PLAN1 for
 * planOne and PLAN2 for planTwo, both under one fixed key, so the later choice replaces the
 * earlier one.
 */
package com.norvavel.translate;

import android.widget.RadioGroup;

import com.raltevo.simple.module.debug.DebugActivity;

public final class DebugPlanRadioListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int value = DebugActivity.defaultValue;
        // Any other id, such as -1 after the group is cleared, leaves the map as it was.
        switch(checkedId) {
            case R.id.planOne:
                AppSession.planCodes.put("IFEKXMGPWC", "PLAN1");
                break;
            case R.id.planTwo:
                AppSession.planCodes.put("IFEKXMGPWC", "PLAN2");
        }

    }
}
