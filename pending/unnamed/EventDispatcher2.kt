package unnamed

class EventDispatcher2 {
 val tasks = TaskVector(arrayOfNulls<EventTarget>(16))

 suspend fun dispatch(refillFactory: Rect2) {
     // Walks a snapshot of the current contents and size.
     val content = tasks.content
     val size = tasks.size
     for (i in 0 until size) {
         val task = content[i] as EventTarget
         DispatchSupport.deliver(task, ProcessState(4, refillFactory))
     }
 }
}
