/*
 * Runnable that delivers a result page to the session callback of its ResultFetcher, with the kind
 * deciding whether the holder's data or an empty result is sent.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final ResultFetcher holder;


    public CallbackTask(ResultFetcher holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ResultFetcher holder = this.holder;
                ResultsCallback callback = holder.session;
                ArrayList entries = holder.entries;
                callback.onResults(holder.nextPage, entries);
                return;
            }
            // Any kind other than 0 reports an empty string and a fresh empty list instead of the
            // holder's next page and entries.
            default: {
                ResultFetcher holder = this.holder;
                ResultsCallback callback = holder.session;
                ArrayList empty = new ArrayList<>();
                callback.onResults("", empty);
            }
        }
    }
}
