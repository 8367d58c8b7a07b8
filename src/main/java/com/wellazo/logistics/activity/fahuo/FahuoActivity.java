/*
 * Hosts a four-page screen where tapping one of four tabs swaps the fragment shown in the content
 * container and highlights that tab. The bound LinearLayouts act as the tabs. setData builds the
 * FragmentHelper through initBottomTable and opens page 0. Every later tap goes through
 * setOnclick, which marks the tapped tab selected, shows its page index and resets the other three
 * backgrounds. fragmentHelper is created only in initBottomTable, so a tab click before setData
 * has run would find it null.
 */
package com.wellazo.logistics.activity.fahuo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.library.Utils.FragmentHelper;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseActivity;

public class FahuoActivity extends BaseActivity {

    /**
     * Created in initBottomTable; it maps tab indices 0 to 3 onto the fragments built in
     * Item_MakeFragment.
     */
    private FragmentHelper fragmentHelper;

    @BindView(R.id.ll_fahuozhong)
    LinearLayout ll_fahuozhong;

    @BindView(R.id.ll_history)
    LinearLayout ll_history;

    @BindView(R.id.ll_changfa)
    LinearLayout ll_changfa;

    @BindView(R.id.ll_baojia)
    LinearLayout ll_baojia;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fahuo_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setData() {
        initBottomTable();
    }

    /**
     * Shared handler for all four tabs. The index passed to showFragments must match the case
     * numbers in Item_MakeFragment: for example, ll_history shows index 1, which builds
     * HistoryHuoyuanFragment.
     */
    @OnClick({R.id.ll_fahuozhong, R.id.ll_history, R.id.ll_changfa, R.id.ll_baojia})
    @Override
    public void setOnclick(View v) {
        switch (v.getId()) {
            case R.id.ll_fahuozhong:
                setCheckBottomItem(v);
                fragmentHelper.showFragments(0);
                // The tapped tab gets the whitesolde_5 drawable and the other three are set
                // transparent, so exactly one tab shows the highlight after each click.
                ll_fahuozhong.setBackgroundResource(R.drawable.whitesolde_5);
                ll_history.setBackgroundResource(R.color.transparent);
                ll_changfa.setBackgroundResource(R.color.transparent);
                ll_baojia.setBackgroundResource(R.color.transparent);
                break;
            case R.id.ll_history:
                setCheckBottomItem(v);
                fragmentHelper.showFragments(1);
                ll_history.setBackgroundResource(R.drawable.whitesolde_5);
                ll_fahuozhong.setBackgroundResource(R.color.transparent);
                ll_changfa.setBackgroundResource(R.color.transparent);
                ll_baojia.setBackgroundResource(R.color.transparent);

                break;
            case R.id.ll_changfa:
                setCheckBottomItem(v);
                fragmentHelper.showFragments(2);
                ll_changfa.setBackgroundResource(R.drawable.whitesolde_5);
                ll_history.setBackgroundResource(R.color.transparent);
                ll_fahuozhong.setBackgroundResource(R.color.transparent);
                ll_baojia.setBackgroundResource(R.color.transparent);
                break;
            case R.id.ll_baojia:
                setCheckBottomItem(v);
                fragmentHelper.showFragments(3);
                ll_baojia.setBackgroundResource(R.drawable.whitesolde_5);
                ll_history.setBackgroundResource(R.color.transparent);
                ll_fahuozhong.setBackgroundResource(R.color.transparent);
                ll_changfa.setBackgroundResource(R.color.transparent);
                break;
        }
    }

    /**
     * Clears the selected flag on all four tabs before setting it on the tapped view, so only one
     * stays selected; currentItem is expected to be one of the four.
     */
    private void setCheckBottomItem(View currentItem) {
        ll_fahuozhong.setSelected(false);
        ll_history.setSelected(false);
        ll_changfa.setSelected(false);
        ll_baojia.setSelected(false);
        currentItem.setSelected(true);
    }

    private void initBottomTable() {
        // Fragments come from this listener on demand, by position, and are placed into
        // fl_content, the id returned by Item_ContentId.
        fragmentHelper = new FragmentHelper(getSupportFragmentManager(), new FragmentHelper.OnFragmentListener() {
            @Override
            public Fragment Item_MakeFragment(int position) {
                switch (position) {
                    case 2:
                        return new ChangfaListFragment();
                    case 1:
                        return new HistoryHuoyuanFragment();
                    case 3:
                        return new BaojiaListFragment();
                    case 0:
                        return new FahuoListFragment();
                    // Any position outside 0 to 3 yields null, so showFragments should only
                    // receive the indices used in setOnclick.
                    default:
                        return null;
                }
            }

            @Override
            public int Item_ContentId() {
                return R.id.fl_content;
            }
        });
        // Mirrors what a click on ll_fahuozhong does, so the first page and its tab start
        // highlighted without a tap.
        ll_fahuozhong.setSelected(true);
        ll_fahuozhong.setBackgroundResource(R.drawable.whitesolde_5);
        fragmentHelper.showFragments(0);
    }

}
