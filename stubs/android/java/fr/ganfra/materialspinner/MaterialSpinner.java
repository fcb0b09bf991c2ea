// Stand-in for the MaterialSpinner library in this project: a spinner whose position 0 is a hint
// (attribute ms_hint); list index i sits at position i + 1 and listeners get position - 1.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public class MaterialSpinner extends AppCompatSpinner {
    private final CharSequence hint;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialSpinner);
        // Only ms_hint is read here, and the hint is always drawn gray; MaterialSpinner also reads
        // attributes such as ms_hintColor and ms_floatingLabelText, and draws an underline, a
        // floating label and error text, none of which this stub does.
        hint = a.getText(R.styleable.MaterialSpinner_ms_hint);
        a.recycle();
    }

    @Override
    public void setAdapter(final SpinnerAdapter list) {
        super.setAdapter(list == null ? null : new BaseAdapter() {
            public int getCount() { return list.getCount() + 1; }
            public Object getItem(int p) { return p == 0 ? null : list.getItem(p - 1); }
            public long getItemId(int p) { return p; }
            public View getView(int p, View v, ViewGroup g) {
                return p == 0 ? hintView(android.R.layout.simple_spinner_item, g) : list.getView(p - 1, reuse(v), g);
            }
            @Override
            public View getDropDownView(int p, View v, ViewGroup g) {
                return p == 0 ? hintView(android.R.layout.simple_spinner_dropdown_item, g) : list.getDropDownView(p - 1, reuse(v), g);
            }
        });
    }

    private View reuse(View v) { return v != null && v.getTag() == this ? null : v; }

    private View hintView(int layout, ViewGroup g) {
        TextView t = (TextView) LayoutInflater.from(getContext()).inflate(layout, g, false);
        t.setText(hint);
        t.setTextColor(Color.GRAY);
        t.setTag(this);
        return t;
    }

    @Override
    public void setOnItemSelectedListener(final OnItemSelectedListener l) {
        super.setOnItemSelectedListener(l == null ? null : new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                l.onItemSelected(parent, view, position - 1, id);
            }
            public void onNothingSelected(AdapterView<?> parent) { l.onNothingSelected(parent); }
        });
    }
}
