package unnamed

/**
 * Nothing runs at construction; the runner, request and mode are used only when invokeSuspend is
 * called.
 */
class DelegatingSuspendLambda(private val recorder: SuspendFunctionRunner, private val request: EventAndArgument, private val mode: Int) {
    // Mode 0 goes through the runner's static handler, any other mode through its instance handler.
    suspend fun invokeSuspend(): Any? {
        if(mode == 0){
            return SuspendFunctionRunner.processEvent(recorder, request)
        }else{
            return recorder.handleEvent(request)
        }
    }
}
