/*
 * Lists MyQuestionBean questions, each with its text and a selection icon that follows isSelect().
 * The caller changes the flags and refreshes the adapter for the icons to change.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;

import flc.ast.bean.MyQuestionBean;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class QuestionAdapter extends StkProviderMultiAdapter<MyQuestionBean> {
    public QuestionAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(38));
        addItemProvider(new QuestionItemProvider());
    }

    public class QuestionItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_question;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The unchecked cast requires every item to be a MyQuestionBean.
            MyQuestionBean questionBean = (MyQuestionBean) data;
            helper.setText(R.id.tvQuestionItemName, questionBean.getQuestion());
            // The icon is always set, axuanzhong when selected and aweixuanzhong otherwise, so a
            // recycled row never keeps the previous question's state.
            helper.setImageResource(R.id.ivQuestionItemSel, questionBean.isSelect() ? R.drawable.axuanzhong : R.drawable.aweixuanzhong);
        }
    }
}
