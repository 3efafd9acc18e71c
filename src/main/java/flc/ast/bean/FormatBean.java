package flc.ast.bean;

/** A format in the format dialog's list, selected or not. */
public class FormatBean {
    public final String name;
    private boolean select;

    public FormatBean(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
