/*
 * Shows the formats in a vertical RecyclerView built in code and backed by a FormatAdapter. The
 * constructor marks the first bean selected and passes item clicks to a MultiCallback of kind 8
 * that holds this dialog. The static accessors let that code reach the adapter and selectedIndex.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.MultiCallback;

import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;

import java.util.List;

/** A single-choice list of output formats; the first starts selected. */
public class FormatDialog extends Dialog {
    private final FormatAdapter formatAdapter = new FormatAdapter();
    private int selectedIndex;

    public FormatDialog(Context context, List<FormatBean> formats) {
        super(context);
        // formats must not be empty, or this get throws IndexOutOfBoundsException. This marks the
        // caller's own bean object, and selectedIndex starts at 0 to match it.
        formats.get(0).setSelect(true);
        formatAdapter.setNewInstance(formats);
        formatAdapter.setOnItemClickListener(new MultiCallback(this, 8));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(formatAdapter);
        setContentView(list);
    }

    public static FormatAdapter getFormatAdapter(FormatDialog dialog) {
        return dialog.formatAdapter;
    }

    public static int getSelectedIndex(FormatDialog dialog) {
        return dialog.selectedIndex;
    }

    public static void setSelectedIndex(FormatDialog dialog, int index) {
        dialog.selectedIndex = index;
    }
}
