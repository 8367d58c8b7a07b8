// Stand-in for the private com.bangqu.lib base library: only the members this app calls.
package com.bangqu.lib.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity: onCreate runs the hooks setLayoutView, initView, addViewListener and requestData,
 * in that order, after super.onCreate.
 */
public class EshowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(savedInstanceState);
        initView();
        addViewListener();
        requestData();
    }

    protected void setLayoutView(Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void addViewListener() {
    }

    protected void requestData() {
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(int msgId) {
        Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
    }
}
