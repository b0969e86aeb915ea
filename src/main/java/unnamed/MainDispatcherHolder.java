/*
 * Picks the DelaySource once, at class load. Unless the system property
 * kotlinx.coroutines.main.delay parses as true, the fallback executor is used. Otherwise the main
 * dispatcher is used, falling back only when it is null.
 */
package unnamed;

public abstract class MainDispatcherHolder {

   public static final DelaySource mainDispatcher;

   static {
      int flags = CoroutineConfig.flags;
      String property = null;

      try {
         property = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }

      DelaySource dispatcher;
      if (property != null ? !Boolean.parseBoolean(property) : true) {
         dispatcher = FallbackExecutor.INSTANCE;
      } else {
         SchedulerDispatcher defaultDispatcher = DispatcherSet.defaultDispatcher;
         MainHandlerDispatcher main = MainLoader.dispatcher;
         dispatcher = main;
         MainHandlerDispatcher immediate = main.immediate;
         if (dispatcher == null) {
            dispatcher = FallbackExecutor.INSTANCE;
         }
      }

      mainDispatcher = dispatcher;
   }
}
