/* A small replacement of the B4A runtime for this app: a drop-down list that raises
 <eventName>_itemclick(position, value) when the user picks another item. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.ArrayList;

public class SpinnerWrapper extends ViewWrapper {
    private final ArrayList<Object> items = new ArrayList<>();
    /** The position last picked or set; Android's own reports of it raise no event. */
    private int known;

    @Override
    public void innerInitialize(BA ba, String eventName, View view) {
        super.innerInitialize(ba, eventName, view);
        ((Spinner) view).setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_dropdown_item, items));
        ((Spinner) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (position != known) {
                    known = position;
                    ba.raiseEvent(SpinnerWrapper.this, eventName + "_itemclick", position, items.get(position));
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void AddAll(List list) {
        items.addAll(list.list);
        ((ArrayAdapter<Object>) ((Spinner) object).getAdapter()).notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        known = index;
        ((Spinner) object).setSelection(index);
    }
}
