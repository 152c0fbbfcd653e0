package unnamed;

import android.os.Handler;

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
        int flag = 1;
        switch (kind) {
            case 16: {
                AllLists allLists2 = (AllLists) target;
                allLists2.filteredItems.clear();
                ArrayList<HashMap<String, Object>> arrayList2 = allLists2.items;
                arrayList2.clear();
                Iterator it = ((List) argument).iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    ArrayList<HashMap<String, Object>> arrayList3 = allLists2.filteredItems;
                    if (!hasNext) {
                        String m = StringDecoder.decode("");
                        Handler handler = AppUtil.mainHandler;
                        Collections.sort(arrayList3, new FieldComparator(m, flag));
                        allLists2.handler.post(new PlayerCallback(allLists2, flag));
                        break;
                    } else {
                        HashMap<String, Object> hashMap2 = (HashMap) it.next();
                        if (hashMap2 != null) {
                            if (hashMap2.containsKey(StringDecoder.decode(""))) {
                                Objects.requireNonNull(hashMap2.get(StringDecoder.decode("")));
                                if (!Boolean.parseBoolean(hashMap2.get(StringDecoder.decode("")).toString())) {
                                    continue;
                                }
                            }
                            arrayList3.add(hashMap2);
                            arrayList2.add(hashMap2);
                        }
                    }
                }
                break;
            }

        }
    }
}
