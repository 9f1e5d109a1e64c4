/*
 * Defines the request flow's states and the allowed moves between them, which
 * RequestCleaningActivity uses through applyTransition. Each Transition names one source and one
 * destination, and next looks a move up by source state, returning null when the move does not
 * start there.
 */
package com.zenmevan.cleaning;

import java.util.EnumMap;
import java.util.Map;

public interface StateController {
    void applyTransition(State.Transition trans);
    void applyTransition(State.Transition transition, String uuid);

    enum State {
        START,
        LANDING,
        SELECTION,
        CONFIRM;

         public enum Transition{
             PROCEED_NEXT(START, LANDING),
             PROCEED_REVIEW(START, CONFIRM),
             PROCEED(LANDING, SELECTION),
             BOOK(SELECTION, CONFIRM),
             /**
              * BOOK_CURRENT_MONTH and EDIT both move CONFIRM to SELECTION.
              */
             BOOK_CURRENT_MONTH(CONFIRM, SELECTION),
             EDIT(CONFIRM, SELECTION),
             DELETE(CONFIRM, START);

            private final State src;
            private final State dst;

            Transition(State src, State dst)
            {
                this.src = src;
                this.dst = dst;
            }

            private static final Map<State, EnumMap<Transition, State>> map;

            // Index every transition by its source state
            static
            {
                map = new EnumMap<>(State.class);
                for(State s : State.values())
                {
                   // Every state gets its own map first, so map.get(src) in next is not null for
                   // any state.
                   map.put(s, new EnumMap<Transition, State>(Transition.class));
                }

                for(Transition t : Transition.values())
                {
                    map.get(t.src).put(t, t.dst);
                }
            }

            public static State next(State src, Transition trans)
            {
               return map.get(src).get(trans);
            }
        }
    }
}
