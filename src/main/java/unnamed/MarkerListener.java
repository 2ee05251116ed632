/*
 * Callbacks that a marker view uses to report touches, drags, scrolls, offset moves and focus
 * moves, plus a general change notice, to its owner.
 */
package unnamed;

import media.voicerecorder.audiorecorder.callrecorder.ringdroid.MarkerView;

public interface MarkerListener
{
	void onChange();
	
	void onMarkerTouchStart(MarkerView marker);
	
	void onMarkerTouchMove(MarkerView marker, float x);
	
	void onMarkerMoveByOffset(MarkerView marker, int offset);
	
	void onMarkerTouchEnd(MarkerView marker);
	
	void onMarkerScroll(MarkerView marker, float x);
	
	void onMarkerFocusMove(MarkerView marker, int offset);
}
