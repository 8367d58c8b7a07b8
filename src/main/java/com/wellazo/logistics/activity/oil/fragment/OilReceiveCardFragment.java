/*
 * Lists the gas cards the user holds, including ones received by transfer, in a grid. setData
 * creates the CardAdapter and attaches it. initData starts the card request and sets the item
 * click that opens the bill detail for that card. The request's success path replaces the shared
 * contents list and calls adapter.notifyDataSetChanged, so it depends on setData having set
 * adapter before the response arrives. CardAdapter reads contents on every call, which is why
 * swapping the list and notifying is enough to redraw the grid.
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
import com.wellazo.logistics.activity.oil.InvestActivity;
import com.wellazo.logistics.activity.oil.OilCardBillDetailActivity;
import com.wellazo.logistics.activity.oil.TransferAccountsActivity;
import com.wellazo.logistics.model.MyOilCardBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//收到的卡
public class OilReceiveCardFragment extends BaseFragment {

	@BindView(R.id.gridviewcard)
	GridView gridviewcard;
	CardAdapter adapter;
	/**
	 * Starts empty so the adapter reports zero items until the first successful response;
	 * onResponse replaces this list rather than filling it.
	 */
	List<MyOilCardBean.Content> contents=new ArrayList<>();

	@Override
	protected void initData() {
		setHeaderMidTitle("油卡管理");

		getOilCard();

		gridviewcard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle b = new Bundle();
				b.putInt("gasCardId",contents.get(position).getGasCardId());
				startActivity(OilCardBillDetailActivity.class,b);
			}
		});
	}

	private void getOilCard() {
		showProgressDialog("正在加载");
		// Cards are requested sorted by "type", with the stored "OilToken" value as the
		// Authorization header.
		OkHttpUtils.get().url("https://gas-api.example/api/user/gas-cards").addParams("sort", "type").addHeader("Authorization", (String) SPUtils.get(mContext, "OilToken", ""))
				.id(2).build().execute(new GenericsCallback<MyOilCardBean>() {
			@Override
			public void onError(Call call, Exception e, int id) {
				showToast("加载失败，请重试");
				hintProgressDialog();
			}

			@Override
			public void onResponse(MyOilCardBean response, int id) {
				hintProgressDialog();

				// Only status 1 updates the grid; any other status keeps the previous list and
				// shows nothing.
				if (response.getStatus() == 1) {
					contents = response.getContent();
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
			// Rows are recycled, so the phone, name and holder fields are cleared below before
			// each bind; otherwise a row could keep text from the card it showed before.
			if (view == null)
				view = LayoutInflater.from(getActivity()).inflate(R.layout.item_card_list, null);

			TextView tvNo = view.findViewById(R.id.tv_no);
			TextView tvPhone = view.findViewById(R.id.tv_phone);
			TextView tvName = view.findViewById(R.id.tv_name);
			TextView tvKused = view.findViewById(R.id.tv_kused);
			TextView tvType = view.findViewById(R.id.ty_type);
			TextView tvInvest = view.findViewById(R.id.tv_invest);
			TextView tvTransferAccounts = view.findViewById(R.id.tv_transfer_accounts);
			TextView tvTixian = view.findViewById(R.id.tv_tixian);
			TextView tvFenpei = view.findViewById(R.id.tv_fenpei);
			TextView tvZiyou = view.findViewById(R.id.tv_ziyou);

			tvNo.setText("电子加油卡"+contents.get(position).getNo());
			tvKused.setText(contents.get(position).getBalance() + "");
			tvPhone.setText("");
			tvName.setText("");
			tvZiyou.setText("");
			tvZiyou.setVisibility(View.GONE);
			// Types 1 and 2 both show the holder user and share a label; type 2 also shows the
			// company holder line. Any other type is a received transfer, so the sender (fromUser)
			// is shown instead.
			if (contents.get(position).getType()==1){
				tvType.setText("自有充值卡");
				if (contents.get(position).getUser()!=null){
					tvPhone.setText(contents.get(position).getUser().getMobile());
					tvName.setText(contents.get(position).getUser().getNickname());
				}
			}else if (contents.get(position).getType()==2){
				tvType.setText("自有充值卡");
				if (contents.get(position).getCompany()!=null)
					tvZiyou.setText("持卡方:" + contents.get(position).getCompany().getName());
				tvZiyou.setVisibility(View.VISIBLE);
				if (contents.get(position).getUser()!=null){
					tvPhone.setText(contents.get(position).getUser().getMobile());
					tvName.setText(contents.get(position).getUser().getNickname());
				}
			}else {
				tvType.setText("收到转账卡");
				if (contents.get(position).getFromUser()!=null){
					tvPhone.setText(contents.get(position).getFromUser().getMobile());
					tvName.setText(contents.get(position).getFromUser().getNickname());
				}
			}

			// Listeners are reset on every bind, so a recycled row's buttons act on the card at
			// its current position.
			tvInvest.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle b = new Bundle();
					b.putSerializable("data",contents.get(position));
					startActivity(InvestActivity.class,b);
				}
			});
			tvTransferAccounts.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle b = new Bundle();
					b.putSerializable("data",contents.get(position));
					// Transfer mode is marked with "转卡"; the send list opens the same screen with
					// "分配".
					b.putString("type", "转卡");
					startActivity(TransferAccountsActivity.class,b);
				}
			});

			return view;
		}
	}


}
