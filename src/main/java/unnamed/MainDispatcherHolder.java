/*
 * Picks the Delay once, at class load. Unless the system property
 * kotlinx.coroutines.main.delay parses as true, the fallback executor is used. Otherwise the main
 * dispatcher is used, falling back only when it is null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class MainDispatcherHolder {

   public static final Delay mainDispatcher;

   static {
      int flags = CoroutineConfig.flags;
      String property = null;

      try {
         property = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }

      Delay dispatcher;
      if (property != null ? !Boolean.parseBoolean(property) : true) {
         dispatcher = DefaultExecutor.INSTANCE;
      } else {
         CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
         MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
         dispatcher = main instanceof Delay ? (Delay) main : null;
         MainCoroutineDispatcher immediate = main != null ? main.getImmediate() : null;
         if (dispatcher == null) {
            dispatcher = DefaultExecutor.INSTANCE;
         }
      }

      mainDispatcher = dispatcher;
   }
}
