/*
 * Collects a withdrawal form and submits it through the presenter. On view creation it asks the
 * presenter to fetch withdrawal parameters and fills in the account's real name. It also wires
 * text watchers that copy the bank number and amount into the presenter's model as the user types.
 * The bank name reaches the model only through the bank selection dialog. Submit validates the
 * model, then opens a pay password dialog; when that dialog completes, the fragment stores the
 * password and calls withdraw. The model is the shared state between the form, the dialogs and the
 * presenter's requests.
 */
package com.solmerex.hmcx.ui.wallet.tixian;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmerex.hmcx.AppConfig;
import com.solmerex.hmcx.R;
import com.solmerex.hmcx.model.WithDrawParam;
import com.solmerex.hmcx.ui.base.LoadFragment;
import com.solmerex.hmcx.ui.dialog.BankSelectDialogViewHolder;
import com.solmerex.hmcx.ui.dialog.WithPayPasswordDialogViewHolder;
import com.solmerex.hmcx.ui.about.AboutActivity;
import com.solmerex.hmcx.util.SettingUtil;
import com.solmerex.hmcx.util.SimpleTextWatcher;

import java.util.List;

import galsazo.dialogger.Dialogger;
import galsazo.mvp.MvpBinder;

@MvpBinder(model = TiXianModelImpl.class, presenter = TiXianPresenterImpl.class)
public class TiXianFragment extends LoadFragment<TiXianPresenter> implements TiXianView, WithPayPasswordDialogViewHolder.OnPayPasswordListener {

    @BindView(R.id.et_name)
    EditText mEtName;

    @BindView(R.id.et_bank_num)
    EditText mEtBankNum;

    @BindView(R.id.bank_name)
    EditText mEtBankName;

    @BindView(R.id.tv_remark)
    TextView mTvRemark;

    @BindView(R.id.et_amount)
    EditText mEtAmount;

    @Override
    public int initLayoutResId() {
        return R.layout.fragment_ti_xian;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The fetch starts before initViews. Its result later fills the remark and supplies both
        // the bank list and the surplusCount check used by checkValid.
        getPresenter().queryWithdrawParams();
        initViews();
    }

    private void initViews() {
        String trueName = "";
        // The real name comes from the driver or the customer login info, depending on the client
        // type. The chosen login info and its account are dereferenced directly, so both need to
        // be present when this screen opens.
        if (AppConfig.isDriverClient()) {
            trueName = SettingUtil.getDriverLoginInfo().getAccount().getTruename();
        } else {
            trueName = SettingUtil.getCustomerLoginInfo().getAccount().getTruename();
        }
        // The name field is only filled here: no watcher copies it into the model, and the
        // withdraw request does not send it.
        mEtName.setText(trueName);
        mEtBankNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Each keystroke overwrites the model's bank number with the whole current text.
                getPresenter().getModel().setBankNum(s.toString());
            }
        });
        mEtAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // an empty or unparsable amount counts as zero
                float amount = 0F;
                try {
                    // For example, "12.5" stores 12.5F, while a cleared field stores 0F, which
                    // checkValid then rejects as a non-positive amount.
                    amount = Float.valueOf(s.toString());
                } catch (NumberFormatException ignored) {
                }
                getPresenter().getModel().setAmount(amount);
            }
        });
    }

    @OnClick({R.id.rule, R.id.bank_name, R.id.select_bank, R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rule:
                // Passes the withdraw_rule title and AppConfig.DOCUMENT_WITHDRAW to
                // AboutActivity.startActivity.
                AboutActivity.startActivity(getContext(),
                        R.string.withdraw_rule,
                        AppConfig.DOCUMENT_WITHDRAW);
                break;

            // Both the bank name field and the select button open the picker. Nothing happens
            // until the fetched parameters, with their bank list, are in the model.
            case R.id.bank_name:
            case R.id.select_bank:
                WithDrawParam withDrawParam = getPresenter().getModel().getWithDrawParam();
                if (withDrawParam == null || withDrawParam.banks == null) {
                    return;
                }
                showBankSelections(withDrawParam.banks);
                break;

            case R.id.submit:
                submit();
                break;
        }
    }


    private void submit() {
        // The pay password dialog opens only when the model passes checkValid. On failure,
        // checkValid itself passes the message to $.toast().
        if (checkValid()) {
            WithPayPasswordDialogViewHolder holder = new WithPayPasswordDialogViewHolder();
            holder.setOnPayPasswordListener(this);
            Dialogger.newDialog(getContext())
                    .holder(holder)
                    .gravity(Gravity.CENTER)
                    .cancelable(false)
                    .show();
        }
    }

    private boolean checkValid() {
        return getPresenter().getModel().checkValid();
    }

    /**
     * Shows the fetched bank names in a dialog at the bottom of the screen. A pick updates both
     * the visible field and the model, since no watcher copies that field.
     */
    private void showBankSelections(List<String> banks) {
        BankSelectDialogViewHolder holder = new BankSelectDialogViewHolder(banks);
        holder.setOnBankSelectListener(new BankSelectDialogViewHolder.OnBankSelectListener() {
            @Override
            public void onBankSelected(String bank) {
                mEtBankName.setText(bank);
                getPresenter().getModel().setBankName(bank);
            }
        });
        Dialogger.newDialog(getContext())
                .holder(holder)
                .gravity(Gravity.BOTTOM)
                .show();
    }

    @Override
    public void onQueryWithDrawParamSuccess(WithDrawParam withDrawParam) {
        // A null result leaves the remark as it was.
        if (withDrawParam == null) {
            return;
        }
        mTvRemark.setText(withDrawParam.withdrawRemark);
    }

    @Override
    public void onPayPasswordDone(String payPassword) {
        // Only a non-empty six-character password goes on; anything else, such as "12345", returns
        // here without sending a request.
        if (TextUtils.isEmpty(payPassword) || payPassword.length() != 6) {
            return;
        }
        // The password must be stored before withdraw runs, because withdraw reads every request
        // field from the model.
        getPresenter().getModel().setPayPassword(payPassword);
        getPresenter().withdraw();
    }
}
