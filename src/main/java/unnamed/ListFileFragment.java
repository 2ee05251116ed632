/*
 * Fragment that shows the recordings in a ListView backed by a FileAdapter built over the host
 * activity. Item clicks are routed to ListItemClickListener. A "ViewPage:Status" marker is written
 * to the saved state and checked when the fragment is created again.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import media.voicerecorder.audiorecorder.callrecorder.R;

public final class ListFileFragment extends BaseFragment{
    private FileAdapter adapter;

    public static ListFileFragment newInstance() {
        return new ListFileFragment();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            bundle.containsKey("ViewPage:Status");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The key carries an empty string; only its presence in the bundle is looked at in
        // onCreate.
        bundle.putString("ViewPage:Status", "");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_file, container, false);

        ListView listView = (ListView) view.findViewById(R.id.lv_fragment);
        // A new adapter is built every time the view is created, so it replaces any adapter from
        // an earlier view of this fragment.
        adapter = new FileAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this));
        return view;
    }
}
