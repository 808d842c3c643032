/*
 * Runs one of eleven coroutine bodies chosen by `caseIndex`, each written as a resumable state
 * machine driven by `label`. On the first `invoke`, a body does its first step, stores what a
 * resume will need, sets `label` and returns COROUTINE_SUSPENDED if the callee suspended; the
 * later `invoke` with the resumed result continues from that label. `create` copies the captured
 * values into a new instance and runs it at once, so each run has its own `label` and `subject`.
 * The bodies acquire and release a mutex, run share work on a background dispatcher, observe a
 * state flow, show a floating action mode until it completes, keep a pending request as current
 * until it finishes, send two HTTP requests, and start, feed and drive a `StateMachineRunner`.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * `caseIndex` picks the body and fixes the runtime types of `subject` and `argument`; both
 * `create` and `invoke` cast them per case, so a mismatched pair fails with ClassCastException on
 * first use.
 */
class ShareBitmapTask : SuspendLambdaBase, CoroutineCallback {
    /**
     * Resume point: 0 before the first step, and set to 1 (or 2 in case 9) just before the
     * suspending call, so the resumed `invoke` skips the first step; any other value reaches
     * `reportIllegalState`.
     */
    var label = 0
    /**
     * Indexes above 9 fall into the last branch of `invoke`, and `create` rebuilds them with index
     * 10, which behaves the same.
     */
    val caseIndex: Int
    val argument: Any?

    constructor(source: ItemSource, continuation: Continuation) : super(1, continuation) {
        this.caseIndex = 0
        this.argument = source
    }

    /**
     * For cases 1 to 10 this is the first captured value; case 0 overwrites it with the lock so
     * the label-1 resume can release the same object.
     */
    var subject: Any? = null
    /**
     * `index` must match the pair of types that `create` and `invoke` cast for that case.
     */
    constructor(
        first: Any?, second: Any?, continuation: Continuation,
        index: Int
    ) : super(1, continuation) {
        this.caseIndex = index
        this.subject = first
        this.argument = second
    }

    // Builds a fresh block of the same kind for the given continuation and runs it right away.
    override fun create(completion: Any?): Any? {
        val continuation = completion as Continuation
        // Example: a task with index 5, a RecordingViewModel and a String yields a new task with
        // index 5 and label 0 that is invoked at once; this instance's `label` is not changed.
        return when (caseIndex) {
            0 -> ShareBitmapTask(argument as ItemSource, continuation).invoke(Unit)
            1 -> ShareBitmapTask(
                subject as ShareOptions,
                argument as ShareTarget,
                continuation,
                1
            ).invoke(Unit)

            2 -> ShareBitmapTask(
                subject as StateHolder,
                argument as StateHandler,
                continuation,
                2
            ).invoke(Unit)

            3 -> ShareBitmapTask(
                subject as ActionModeHost,
                argument as MenuContent,
                continuation,
                3
            ).invoke(Unit)

            4 -> ShareBitmapTask(
                subject as RequestHost,
                argument as PendingRequest,
                continuation,
                4
            ).invoke(Unit)

            5 -> ShareBitmapTask(
                subject as RecordingViewModel,
                argument as String, continuation, 5
            ).invoke(Unit)

            6 -> ShareBitmapTask(subject as ChunkRepository, argument as TaskRef, continuation, 6).invoke(Unit)
            7 -> ShareBitmapTask(
                subject as AudioConverter,
                argument as StateMachineRunner, continuation, 7
            ).invoke(Unit)

            8 -> ShareBitmapTask(subject as StateMachineRunner, argument as StartSignal, continuation, 8).invoke(Unit)
            9 -> ShareBitmapTask(subject as StateMachineRunner, argument as MachineEvent, continuation, 9).invoke(Unit)
            else -> ShareBitmapTask(subject as StateMachineRunner, argument as MachineInput, continuation, 10).invoke(Unit)

        }
    }

    override fun invoke(result: Any?): Any? {
        // Each suspending call's return value is compared against this sentinel to decide whether
        // to return and wait for a resume.
        val suspended = COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                val lock: MutexLock
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The lock is saved in `subject` before acquiring, because a suspended
                        // acquire resumes through label 1, where only fields survive.
                        lock = (argument as ItemSource).mutex as MutexLock
                        subject = lock
                        label = 1
                        // If acquire completes without suspending, control falls through to the
                        // release in this same call.
                        if (lock.acquire(this) === suspended) return suspended
                    }
                    1 -> {
                        lock = subject as MutexLock
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached on both the direct and the resumed path, only after the lock has been
                // acquired.
                lock.release(null)
                Unit
            }

            1 -> {
                val outcome : Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The share work runs on the background dispatcher while this block waits;
                        // its result becomes this block's result.
                        val dispatcher = Dispatching.background
                        val work = ShareCardContinuation(subject as ShareOptions, argument as ShareTarget, null, 1)
                        label = 1
                        outcome = BuildersKt.runIn(dispatcher, work , this)
                        if ( outcome == COROUTINE_SUSPENDED) return outcome
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // On resume, the value produced by the background work is returned as the
                        // block's result.
                        outcome= result
                    }

                    else -> {StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome=null
                    }
                }
                outcome
            }

            2 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val holder = subject as StateHolder
                        // The reader and collector both get the holder; `observe` may suspend
                        // until the collection ends, and the body then returns Unit.
                        val reader = StateReader(holder, 2)
                        val collector = StateCollector(argument as StateHandler, holder, null, 4)
                        label = 1
                        if (FlowUtils.observe(reader, collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            3 -> {
                // Read on every invoke, including the resume, so `closeActionMode` in the label-1
                // path uses the host's current toolbar state and view.
                val host = subject as ActionModeHost
                val toolbarState = host.toolbarState
                val view: View = host.view
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The same outcome object goes into the callbacks and is awaited below, so
                        // whatever completes `outcome.done` ends the wait.
                        val outcome = ActionModeResult()
                        val content = argument as MenuContent
                        var callbacks = MenuCallbacks(
                            outcome,
                            MenuAction(host, content, 0),
                            MenuAction(host, content, 1),
                            view
                        )
                        // An optional transformer may replace the callbacks; a null result keeps
                        // the originals.
                        val transformer = host.menuTransformer
                        if (transformer != null) {
                            val transformed = transformer.create(callbacks) as MenuCallbacks?
                            if (transformed != null) {
                                callbacks = transformed
                            }
                        }
                        val handler: Handler? = view.handler
                        // Example: with no handler on the view, `handler?.looper` is null, so a
                        // caller on a thread with a looper takes the posting branch, while a
                        // caller on a thread without one (null == null) starts the mode directly.
                        if (Looper.myLooper() != handler?.looper) {
                            // Not on the view's thread: start the action mode from there.
                            // The start runnable is stored on the host, so a later close can
                            // cancel it with removeCallbacks before it has run.
                            val starter = StartActionModeRunnable(host, callbacks, outcome, 1)
                            host.startRunnable = starter
                            view.post(starter)
                        } else {
                            // If the view returns no action mode, the block ends with Unit at
                            // once, without waiting and without calling `closeActionMode`.
                            val mode: ActionMode =
                                view.startActionMode(FloatingCallback(callbacks), ActionMode.TYPE_FLOATING)
                                    ?: return Unit
                            host.actionMode = mode
                        }
                        // Only the wait is guarded: if it throws, including on cancellation, the
                        // action mode is closed before the exception propagates.
                        try {
                            label = 1
                            val done = outcome.done
                            val awaited = CompletionSignal.await(done, this)
                            // Returns only when the await really suspended; otherwise it falls
                            // through to the final close.
                            if ((if (awaited !== suspended) Unit else awaited) === suspended) return suspended
                        } catch (e: Throwable) {
                            closeActionMode(host, toolbarState, view)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            // A failure delivered on resume is rethrown after closing, so the mode
                            // is closed on every exit.
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            closeActionMode(host, toolbarState, view)
                            throw e
                        }
                    }
                    else -> {
                        StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Normal completion path, for both a wait that did not suspend and a successful
                // resume.
                closeActionMode(host, toolbarState, view)
                Unit
            }

            4 -> {
                val request = argument as PendingRequest
                // `current` is read from the host on every invoke, so the resume path clears the
                // same holder field.
                val current = (subject as RequestHost).current
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            // The request is published as current before waiting on its
                            // completion, and every exit (normal end, a throw while waiting, a
                            // failure on resume) sets it back to null.
                            current.setValue(request)
                            label = 1
                            val completion = request.completion
                            val awaited = CompletionSignal.await(completion, this)
                            if ((if (awaited !== suspended) Unit else awaited) === suspended) return suspended
                        } catch (e: Throwable) {
                            current.setValue(null)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            current.setValue(null)
                            throw e
                        }
                    }
                    else -> {
                        StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                current.setValue(null)
                Unit
            }

            5 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The id is passed as both of the first two payload values, and the
                        // response value is not used; the body returns Unit.
                        val api = (subject as RecordingViewModel).messages.api
                        val id = argument as String
                        label = 1
                        if (api.http.send(Payloads.build(id, id, null, null), this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            6 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val api = (subject as ChunkRepository).api
                        val id = (argument as TaskRef).id
                        label = 1
                        val http = api.http
                        val payload = Payloads.build(id, id, null, null)
                        // Same payload shape as case 5 but sent as a DELETE; only whether it
                        // suspended matters, and the result is discarded.
                        val response = HttpClient.request(
                            http, "DELETE", "/api/open/braledex-minutes/v1/messages", payload, null, null,
                            null, this, 56
                        )
                        if (response === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            7 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val converter = subject as AudioConverter
                        val machine = argument as StateMachineRunner
                        label = 1
                        // The converter processes the machine; completion, direct or resumed,
                        // yields Unit.
                        if (converter.process(machine, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }

            8 -> {
                val event = argument as StartSignal
                val machine = subject as StateMachineRunner
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val collector = Accumulator(4)
                        val name = machine.name
                        // The machine's own name goes into the collector's set before the tree
                        // visit; if `add` returns false, `reportInvalid` is called and the visit
                        // is skipped.
                        if (name != null && !(collector.items as LinkedHashSet<Any?>).add(name)) {
                            StringUtils.reportInvalid("State name is not unique: " + name)
                        } else {
                            Visitors.visit(collector, machine)
                        }
                        // The converter visit runs after `prepare`, and both come before the
                        // blank-name and guard checks.
                        val converter = AudioConverter(27)
                        machine.prepare()
                        Visitors.visit(converter, machine)
                        val nameCheck = machine.settings.nameCheck
                        // Collects states and transitions whose names are blank.
                        val blanks = Holder(nameCheck)
                        // The root is tested here only when the name check is STATES or
                        // STATES_AND_TRANSITIONS; it counts as blank when its raw name is null or
                        // blank.
                        if (Sets.of(arrayOf(NameCheck.STATES, NameCheck.STATES_AND_TRANSITIONS))
                                .contains(blanks.first as NameCheck)
                        ) {
                            val stateName = (machine as BaseState).rawName
                            if (stateName == null || StringChecks.isBlank(stateName)) {
                                (blanks.second as LinkedHashSet<Any?>).add(machine)
                            }
                        }
                        Visitors.visit(blanks, machine)
                        // After the visit, `third` holds blank-named transitions and `second`
                        // blank-named states.
                        val transitions = blanks.third as LinkedHashSet<*>
                        val states = blanks.second as LinkedHashSet<*>
                        // Example: one state named with spaces and no blank transitions gives a
                        // message listing that state and an empty transitions part, thrown before
                        // validation and start.
                        if (!states.isEmpty() || !transitions.isEmpty()) {
                            val message = "There were blank names in states: " +
                                    CollectionText.join(states, null, null, null, NameFormatter(20), 31) +
                                    " transitions: " +
                                    CollectionText.join(transitions, null, null, null, NameFormatter(21), 31)
                            throw IllegalStateException(message)
                        }
                        MachineGuards.validate(machine)
                        // Checks run in order: already running, then already processing, then
                        // exclusive child mode without an initial state; only when all pass does
                        // the start task run under `runGuarded`.
                        if (!machine.isRunning) {
                            if (!machine.isProcessing) {
                                // Only EXCLUSIVE child mode needs an initial state before
                                // starting.
                                if (machine.childMode != ChildMode.EXCLUSIVE || machine.initialState() != null) {
                                    val envelope = EventEnvelope(event, null)
                                    val block = MachineTask(machine, envelope, event, null, 5)
                                    label = 1
                                    if (StateMachineRunner.runGuarded(machine, block, this) === suspended) {
                                        return suspended
                                    }
                                    // Whether the start completes directly or via a resume at
                                    // label 1, the body returns Unit.
                                    return Unit
                                }
                                StringUtils.reportIllegalState("Initial state is not set, call setInitialState() first")
                            } else {
                                Errors.reportMachine(
                                    machine,
                                    " is already processing event, this is internal error, please report a bug"
                                )
                            }
                        } else {
                            Errors.reportMachine(machine, " is already started")
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only after one of the report calls above, or after a wrong label.
                null
            }

            9 -> {
                val event = argument as MachineEvent
                val machine = subject as StateMachineRunner
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        MachineGuards.validate(machine)
                        // A ShutdownEvent is accepted even when the machine is not running; any
                        // other event on a stopped machine is reported and yields null.
                        if (!machine.isRunning && event !is ShutdownEvent) {
                            Errors.reportMachine(machine, " is not started, call start() first")
                            return null
                        }
                        val envelope = EventEnvelope(event, null)
                        // If no event is being processed, the event runs at once with label 2, and
                        // the result of `runGuarded` (direct or resumed) is returned.
                        if (!machine.isProcessing) {
                            val block = EventTask(machine, envelope, null, 1)
                            label = 2
                            val outcome = StateMachineRunner.runGuarded(machine, block, this)
                            if (outcome !== suspended) {
                                return outcome
                            }
                            return suspended
                        }
                        // Already handling an event: queue this one.
                        val queue = machine.eventQueue
                        // The queued path uses label 1; after `send` completes, the body returns
                        // PENDING instead of a processing result.
                        label = 1
                        if (queue.send(envelope, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only the queued path reaches here, telling the caller the event was queued
                // rather than processed.
                ProcessingResult.PENDING
            }

            else -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val machine = subject as StateMachineRunner
                        val input = argument as MachineInput
                        label = 1
                        // The result of `process` is returned as is; on resume at label 1 the
                        // resumed value is returned instead.
                        outcome = machine.process(input, this)
                        if (outcome === suspended) return outcome
                    }

                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    }

                    else -> {
                        StringUtils.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                outcome
            }
        }
    }

    // Resets the toolbar state and finishes the action mode on the view's thread.
    private fun closeActionMode(host: ActionModeHost, toolbarState: Resettable, view: View) {
        // The toolbar state is reset first, on whatever thread calls this.
        toolbarState.reset()
        val handler: Handler? = view.handler
        // Off the view's thread, one finisher runnable is created once, cached on the host and
        // posted again on later closes.
        if (Looper.myLooper() != handler?.looper) {
            var finisher = host.finishRunnable
            if (finisher == null) {
                finisher = IndexedRunnable(3, host)
                host.finishRunnable = finisher
            }
            view.post(finisher)
        } else {
            // On the view's thread the mode is finished directly; a null mode means no mode was
            // started or it was already cleared.
            val mode = host.actionMode
            if (mode != null) {
                mode.finish()
            }
            // Cleared once finished here, so later closes do not see a stale mode; a posted
            // finisher still finds the mode it has to finish.
            host.actionMode = null
        }
        // On both paths, a start runnable that has not run yet is removed so it cannot show the
        // mode after the close; the field itself stays set.
        val starter = host.startRunnable
        if (starter != null) {
            view.removeCallbacks(starter)
        }
    }

    }
