/*
 * Builds a dialog from the add-route layout, sized to two thirds of the screen height, whose close
 * icon dismisses it. After construction, callers fill the loading and unloading place labels and
 * attach their own click handlers to those labels and to the two bottom buttons; the dialog itself
 * only handles closing.
 */
package com.wellazo.logistics.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridarex.library.Utils.ScreenUtils;
import com.bridarex.library.View.BaseDialog;
import com.wellazo.logistics.R;

public class AddRouteDialog extends BaseDialog {

    TextView tv_loadplace;
    TextView tv_unloadplace;
    private Button btn_left;
    private Button btn_right;

    /**
     * Field initializers run after super(...) returns, so getContext() reads from the
     * already-built base dialog and is set before the constructor body uses it for sizing.
     */
    Context context = getContext();

    public AddRouteDialog(Activity activity) {
        super(activity, R.layout.dialog_add_route);
        // Multiplying before dividing keeps integer precision, e.g. a 1920 px screen gives
        // 1920*2/3 = 1280 px.
        setHeight(ScreenUtils.getScreenHeight(context) * 2 / 3);
        btn_left = (Button) view.findViewById(R.id.btn_left);
        btn_right = (Button) view.findViewById(R.id.btn_right);

        tv_loadplace = (TextView) view.findViewById(R.id.tv_loadplace);
        tv_unloadplace = (TextView) view.findViewById(R.id.tv_unloadplace);
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void setOnunloadplaceClickListener(View.OnClickListener btnListener){
        if( tv_unloadplace != null ){
            tv_unloadplace.setOnClickListener(btnListener);
        }
    }

    public void setloadplacerText( String str){
        tv_loadplace.setText(str);
    }

    public void setunloadplacerText(String str){
        tv_unloadplace.setText(str);
    }
    public void setOnloadplaceClickListener(View.OnClickListener btnListener){
        if( tv_loadplace != null ){
            tv_loadplace.setOnClickListener(btnListener);
        }
    }



    public void setOnLeftBtnClickListener(View.OnClickListener btnListener) {
        if (btn_left != null) {
            btn_left.setOnClickListener(btnListener);
        }
    }

    public void setOnRightBtnClickListener(View.OnClickListener btnListener) {
        if (btn_right != null) {
            btn_right.setOnClickListener(btnListener);
        }
    }
}
