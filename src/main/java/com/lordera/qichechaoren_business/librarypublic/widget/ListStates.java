package com.lordera.qichechaoren_business.librarypublic.widget;

/**
 * Footer states of a {@link LoadingListView} under the names some screens use; each is a
 * {@link LoadingFooter.State}.
 */
public final class ListStates {

    private ListStates() {
    }

    /**
     * The footer states.
     */
    public static final class State {

        public static final LoadingFooter.State Idle = LoadingFooter.State.Idle;
        public static final LoadingFooter.State TheEnd = LoadingFooter.State.TheEnd;

        private State() {
        }
    }

    /**
     * The footer states (same as {@link State}).
     */
    public static final class ListState {

        public static final LoadingFooter.State Idle = LoadingFooter.State.Idle;
        public static final LoadingFooter.State TheEnd = LoadingFooter.State.TheEnd;

        private ListState() {
        }
    }
}
