package com.stripe.core.statemachine

/**
 * A `StateHandler` is responsible for performing work associated with a particular state.
 *
 * A `StateHandler` is also responsible for triggering state transitions, via the associated `StateMachine`.
 */
abstract class StateHandler<S, D> : StateHandlerDelegate<S, D> {
    /**
     * Assigned only through setDelegate; calling transitionTo before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegate: StateHandlerDelegate<S, D>

    /** Executes when this handler is entered. */
    open fun onEnter(
        current: D,
        from: S?,
    ) {}

    /** Executes when this handler is exited. */
    open fun onExit(to: S) {}

    /** Executes when the context value is updated. */
    open fun onUpdate(
        newValue: D,
        oldValue: D?,
    ) {}

    /**
     * A later call replaces the earlier delegate, so transitions go to whichever machine set it
     * last.
     */
    internal fun setDelegate(delegate: StateHandlerDelegate<S, D>) {
        this.delegate = delegate
    }

    /**
     * Transitions the `StateMachine` to the provided `state`.
     *
     * @param to State to transition to
     * @param reason Optional reason for the transition
     */
    override fun transitionTo(
        to: S,
        reason: String?,
    ) {
        // Forwards to the delegate rather than changing state here, so the machine owns ordering
        // of exit and enter callbacks.
        delegate.transitionTo(to, reason)
    }
}
