/*
 * Forwards a stored Pair to an EventListener: accept casts its argument and passes the pair's
 * first and second values, as strings, to onEvent.
 */
package ads.internal;

import android.util.Pair;

public final class PairConsumer implements ListenerAction {

    public final Pair pair;

    public PairConsumer(Pair pair){
        this.pair = pair;
    }

    @Override
    public final void accept(Object object) {
        EventListener adListener = (EventListener) object;
        adListener.onEvent((String) pair.first, (String) pair.second);
    }
}
