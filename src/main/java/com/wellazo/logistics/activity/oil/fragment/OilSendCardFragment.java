/*
 * Lists the gas cards the current user has handed out to others, in a grid, and lets each one be
 * reassigned. setData attaches the CardAdapter, and initData fetches the cards and sets the item
 * click that opens a card's bill detail. A successful response replaces the shared contents list
 * and notifies the adapter, so setData must have run first. The adapter reuses the received-cards
 * row layout but hides the invest and transfer buttons and shows the assign button.
 */
package com.wellazo.logistics.activity.oil.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.bridarex.library.Http.OkHttpUtils;
import com.bridarex.library.Http.callback.GenericsCallback;
import com.bridarex.library.Utils.SPUtils;
import com.wellazo.logistics.R;
import com.wellazo.logistics.activity.findgoods.BaseFragment;
import com.wellazo.logistics.activity.oil.OilCardBillDetailActivity;
import com.wellazo.logistics.activity.oil.OilHomeActivity;
import com.wellazo.logistics.activity.oil.TransferAccountsActivity;
import com.wellazo.logistics.model.MyOilCardBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//发出的卡
public class OilSendCardFragment extends BaseFragment {

	@BindView(R.id.gridviewcard)
	GridView gridviewcard;
	CardAdapter adapter;

	List<MyOilCardBean.Content> contents=new ArrayList<>();

	@Override
	protected void initData() {
		setHeaderMidTitle("油卡管理");

		getOilCard();

		gridviewcard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle b =new Bundle();
				// The row click passes only the card id to the bill detail screen.
				b.putInt("gasCardId",contents.get(position).getGasCardId());
				startActivity(OilCardBillDetailActivity.class,b);
			}
		});
	}


	private void getOilCard() {
		showProgressDialog("正在加载");
		// Filtering by fromUserId with the static OilHomeActivity.userId returns the cards this
		// user sent. Size 2000 asks for them in one page, with no further paging.
		OkHttpUtils.get().url("https://gas-api.example/api/gas-cards").addHeader("Authorization", (String) SPUtils.get(mContext, "OilToken", "")).addParams("fromUserId",OilHomeActivity.userId+"")
				.addParams("size","2000").id(2).build().execute(new GenericsCallback<MyOilCardBean>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				showToast("加载失败，请重试");
				hintProgressDialog();
			}
			@Override
			public void onResponse(MyOilCardBean response, int id) {
				hintProgressDialog();

				// Any status other than 1 leaves the grid as it was.
				if (response.getStatus()==1){
					contents =response.getContent();
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	protected void setData() {

		adapter = new CardAdapter();
		gridviewcard.setAdapter(adapter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_card_list;
	}


	public class CardAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return contents.size();
		}

		@Override
		public Object getItem(int i) {
			return contents.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int position, View view, ViewGroup viewGroup) {
			if (view == null)
				view = LayoutInflater.from(getActivity()).inflate(R.layout.item_card_list, null);

			TextView tvNo = view.findViewById(R.id.tv_no);
			TextView tvPhone = view.findViewById(R.id.tv_phone);
			TextView tvName = view.findViewById(R.id.tv_name);
			TextView tvKused = view.findViewById(R.id.tv_kused);
			TextView tvType = view.findViewById(R.id.ty_type);
			TextView tvInvest = view.findViewById(R.id.tv_invest);
			TextView tvTransferAccounts = view.findViewById(R.id.tv_transfer_accounts);
			TextView tvTypeName = view.findViewById(R.id.tv_typeName);
			TextView tvFenpei = view.findViewById(R.id.tv_fenpei);
			TextView tvZiyou = view.findViewById(R.id.tv_ziyou);

			// These visibility and label resets run on every bind because rows are recycled and a
			// row of another type changes the label below.
			tvInvest.setVisibility(View.GONE);
			tvFenpei.setVisibility(View.VISIBLE);
			tvTransferAccounts.setVisibility(View.GONE);
			tvZiyou.setText("");
			tvZiyou.setVisibility(View.GONE);
			tvTypeName.setText("持卡人:");

			tvNo.setText("电子加油卡"+contents.get(position).getNo());
			tvKused.setText(contents.get(position).getBalance() + "");
			// The holder user is shown whatever the type; a missing user blanks both fields.
			if (contents.get(position).getUser()!=null){
				tvPhone.setText(contents.get(position).getUser().getMobile());
				tvName.setText(contents.get(position).getUser().getNickname());
			}else {
				tvPhone.setText("");
				tvName.setText("");
			}
			if (contents.get(position).getType()==1){
				tvType.setText("自有充值卡");
			}else if (contents.get(position).getType()==2){
				tvType.setText("自有充值卡");
				if (contents.get(position).getCompany()!=null)
					tvZiyou.setText("持卡方:" + contents.get(position).getCompany().getName());
				tvZiyou.setVisibility(View.VISIBLE);
			}else {
				// Cards of any type other than 1 or 2 get no type text, and their person fields
				// are relabelled as the receiving side.
				tvType.setText("");
				tvTypeName.setText("接收方:");
			}

			// The assign button opens the same transfer screen as the received list, passing the
			// whole card and the mode "分配".
			tvFenpei.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle b = new Bundle();
					b.putSerializable("data",contents.get(position));
					b.putString("type", "分配");
					startActivity(TransferAccountsActivity.class,b);
				}
			});

			return view;
		}
	}
}
