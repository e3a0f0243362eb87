package listener;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * A screen that handles long presses on list rows besides clicks.
 */
public interface ClickListener extends OnItemLongClickListener {
}
