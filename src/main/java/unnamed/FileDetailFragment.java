/*
 * Fragment that fills a details panel for the file at FilePlayActivity.currentFilePath: name,
 * modification date, path, size and playback duration. onCreateView reads the static path each
 * time the view is built, so the panel shows whatever file the activity holds at that moment. With
 * a null path the layout is returned with its fields unfilled. The duration comes from
 * formatDuration, which reads media metadata.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.util.Locale;

import media.voicerecorder.audiorecorder.callrecorder.FilePlayActivity;
import media.voicerecorder.audiorecorder.callrecorder.MainActivity;
import media.voicerecorder.audiorecorder.callrecorder.R;

public final class FileDetailFragment extends BaseFragment {

    public static FileDetailFragment newInstance() {
        return new FileDetailFragment();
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
        bundle.putString("ViewPage:Status", "");
        return;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        final View detailView = inflater.inflate(media.voicerecorder.audiorecorder.callrecorder.R.layout.fragment_detail_file, viewGroup, false);

        if (FilePlayActivity.currentFilePath != null) {
            final String filePathString = FilePlayActivity.currentFilePath;
            // The modification time passes through java.sql.Date, whose toString prints only the
            // date as yyyy-mm-dd. The size text comes from MainActivity.formatFileSize.
            File f = new File(filePathString);
            ((TextView) detailView.findViewById(R.id.fragment_detail_name)).setText(f.getName());
            ((TextView) detailView.findViewById(R.id.fragment_detail_time_creat)).setText(new Date(f.lastModified()).toString());
            ((TextView) detailView.findViewById(R.id.fragment_detail_location)).setText(filePathString);
            ((TextView) detailView.findViewById(R.id.fragment_detail_size)).setText(MainActivity.formatFileSize(f.length()));
            TextView durationView = (TextView) detailView.findViewById(R.id.fragment_detail_duration);
            String res;
            try {
                // formatDuration catches its own failures and returns "", so an empty duration
                // field means the metadata could not be read.
                res = formatDuration(filePathString);
                durationView.setText(res);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return detailView;
    }

	private static String formatDuration(String path) throws IOException
	{
		String duration;
		MediaMetadataRetriever retriever = null;

		try
		{
			// Below API level 10 (GINGERBREAD_MR1) no retriever is created and the duration stays
			// empty.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1)
			{
				retriever = new MediaMetadataRetriever();
				retriever.setDataSource(path);
				// The value for key 9 is treated as milliseconds. A null or non-numeric value
				// makes parseLong throw, which lands in the catch below.
				String durationMs = retriever.extractMetadata(9);
				long seconds = Long.parseLong(durationMs) / 1000L;

				// For example, 3725000 gives 3725 s, which is at least 3600, so the result is
				// 01:02:05. 125000 gives 125 s and prints 02:05.
				if (seconds >= 3600L)
				{
					duration = String.format(Locale.US, "%02d:%02d:%02d", new Object[] { Long.valueOf(seconds / 3600L), Long.valueOf(seconds / 60L % 60L), Long.valueOf(seconds % 60L) });
				} else
				{
					duration = String.format(Locale.US, "%02d:%02d", new Object[] { Long.valueOf(seconds / 60L % 60L), Long.valueOf(seconds % 60L) });
				}
			} else
			{
				retriever = null;
				duration = "";
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			duration = "";
		}

		// This runs after the try, so the retriever is released whether formatting succeeded or
		// threw.
		if (retriever != null)
		{
			retriever.release();
		}

		return duration;
	}
}
