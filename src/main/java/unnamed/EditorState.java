/*
 * Plain holder for editor flags: zoom starts at 0, nothing is loaded or modified, and auto-scroll
 * is on.
 */
package unnamed;

public final class EditorState
{
	public int zoomLevel;
	public boolean modified;
	public boolean loaded;
	public boolean autoScroll;
	
	public EditorState()
	{
		super();
		this.zoomLevel = 0;
		this.modified = false;
		this.loaded = false;
		this.autoScroll = true;
	}
}
