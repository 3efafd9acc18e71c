/*
 * Binds each FormatBean to an item_format row. It writes the bean's name into tv_format and copies
 * isSelect into the view's selected state, so a row's look follows its bean whenever that row is
 * redrawn.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.FormatBean;

/** The format dialog's rows: the name, marked when selected. */
public class FormatAdapter extends BaseQuickAdapter<FormatBean, BaseViewHolder> {
    public FormatAdapter() {
        super(R.layout.item_format);
    }

    @Override
    protected void convert(BaseViewHolder holder, FormatBean item) {
        TextView view = holder.itemView.findViewById(R.id.tv_format);
        view.setText(item.name);
        view.setSelected(item.isSelect());
    }
}
