/*
 * Pops up a full-width panel where the user types a goods name or taps one from history. A chosen
 * name is written to the local database, the list is rebuilt and the name goes to the listener.
 * The constructor opens the database before initContentView because initContentView ends with
 * showHistory, which reads it. A text watcher shows the history while the box is blank and a
 * single row with the typed name otherwise. Tapping that row and tapping a history entry both go
 * through choose.
 */
package com.wellazo.logistics.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellazo.logistics.R;
import com.wellazo.logistics.db.MySQLiteOpenHepler;
import com.wellazo.logistics.entity.HistoryNameEntity;

/**
 * 货物名称弹出窗口：输入名称或点选历史名称，选中的名称记入历史并交给监听
 */
public class SupplyDetailsWindow extends PopupWindow {

    private Context mContext;
    private View contentView;
    /**
     * Optional: when it is null, a choice is still saved to history but no one is told.
     */
    private SortItemClickListener clickListener;
    private MySQLiteOpenHepler cacheDb;

    EditText searchEt;
    LinearLayout historySearchLl;
    LinearLayout historyListLl;
    View nameRl;
    TextView nameTv;

    public interface SortItemClickListener {
        void onSortItemClick(String title);
    }

    public void setClickListener(SortItemClickListener listener) {
        this.clickListener = listener;
    }

    public SupplyDetailsWindow(Context context) {
        super(context);
        mContext = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_supply_details, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the EditText inside the popup can receive typing.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        cacheDb = new MySQLiteOpenHepler(context);
        initContentView();
    }

    private void initContentView() {
        searchEt = contentView.findViewById(R.id.search_et);
        historySearchLl = contentView.findViewById(R.id.history_search_ll);
        historyListLl = contentView.findViewById(R.id.history_list_ll);
        nameRl = contentView.findViewById(R.id.name_rl);
        nameTv = contentView.findViewById(R.id.name_tv);
        contentView.findViewById(R.id.pop_close).setOnClickListener(view -> dismiss());
        nameRl.setOnClickListener(view -> choose(nameTv.getText().toString()));
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace counts as empty, so "  " keeps the history visible and the name row
                // hidden.
                boolean empty = s.toString().trim().length() == 0;
                historySearchLl.setVisibility(empty ? View.VISIBLE : View.GONE);
                nameRl.setVisibility(empty ? View.GONE : View.VISIBLE);
                // The row shows the trimmed text, which is what choose receives when the row is
                // tapped.
                nameTv.setText(s.toString().trim());
            }
        });
        showHistory();
    }

    /**
     * 历史名称，每个名称只列一次
     */
    private void showHistory() {
        // Old rows are removed first because this runs again after every choice.
        historyListLl.removeAllViews();
        java.util.List<String> names = new java.util.ArrayList<>();
        for (HistoryNameEntity entity : cacheDb.findHistory()) {
            // Null names are skipped and repeats are dropped, so each name keeps its first
            // position in database order; for example A, B, A is listed as A, B.
            if (entity.getName() != null && !names.contains(entity.getName())) {
                names.add(entity.getName());
            }
        }
        for (final String name : names) {
            TextView item = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_spinner, historyListLl, false);
            item.setText(name);
            item.setOnClickListener(view -> choose(name));
            historyListLl.addView(item);
        }
    }

    private void choose(String name) {
        // An empty name is ignored: nothing is stored or reported.
        if (name.length() == 0) {
            return;
        }
        cacheDb.addHistory(name);
        // Clearing the box fires the watcher, which hides the name row and shows the history
        // again.
        searchEt.setText("");
        // This runs after addHistory so the new name is in the rebuilt list.
        showHistory();
        if (clickListener != null) {
            clickListener.onSortItemClick(name);
        }
    }
}
