/*
 * Rebuilds AllLists' two item lists from a loaded list in case 16: both are cleared, each kept map
 * is added to both, then only filteredItems is sorted and a MainThreadStep is posted to the
 * screen's handler. Other kinds do nothing.
 */
package unnamed;

import com.quaribex.app.Activities.AllLists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Takes a loaded list into AllLists off the main thread: drops the hidden items, sorts the rest and shows them. */
public final class GroupRunnable implements Runnable {

    public final Object target;
    public final Object argument;
    public final int kind;

    public GroupRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The value 1 makes FieldComparator sort ascending and is also handed to MainThreadStep.
        int flag = 1;
        switch (kind) {
            case 16: {
                AllLists allLists = (AllLists) target;
                allLists.filteredItems.clear();
                ArrayList<HashMap<String, Object>> items = allLists.items;
                items.clear();
                Iterator it = ((List) argument).iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    ArrayList<HashMap<String, Object>> filteredItems = allLists.filteredItems;
                    if (!hasNext) {
                        String sortKey = StringDecoder.decode("");
                        Collections.sort(filteredItems, new FieldComparator(sortKey, flag));
                        allLists.handler.post(new MainThreadStep(allLists, flag));
                        break;
                    } else {
                        HashMap<String, Object> item = (HashMap) it.next();
                        // Null entries are skipped without error.
                        if (item != null) {
                            // An item without this field is kept; one that has it is kept only
                            // when its value reads as true ignoring case, so "TRUE" stays while
                            // "yes" or "false" is dropped.
                            if (item.containsKey(StringDecoder.decode(""))) {
                                // A present key with a null value throws NullPointerException
                                // here, ending the run before anything is sorted or posted.
                                Objects.requireNonNull(item.get(StringDecoder.decode("")));
                                if (!Boolean.parseBoolean(item.get(StringDecoder.decode("")).toString())) {
                                    continue;
                                }
                            }
                            filteredItems.add(item);
                            items.add(item);
                        }
                    }
                }
                break;
            }

        }
    }
}
