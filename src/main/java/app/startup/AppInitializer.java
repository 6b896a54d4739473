/*
 * Discovers startup components named in a metadata bundle and creates each one once, after its
 * dependencies. A single shared instance, built lazily under a lock, holds the application context
 * and a map from each component class to the value its create returned. discoverComponents
 * collects the marked classes that implement Initializer and runs initComponent on each of them.
 * initComponent recurses through dependencies and uses a per-run set of classes in progress to
 * detect cycles.
 */
package app.startup;

import app.dispatch.IllegalState;
import app.keys.KeyEventUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import com.cylelia.R;

public final class AppInitializer {
   /**
    * Volatile, so a thread that reads instance outside the lock sees a fully constructed object;
    * the second null check inside the lock keeps two racing threads from both creating one.
    */
   public static volatile AppInitializer instance;
   public static final Object LOCK = new Object();
   public final Context appContext;
   /**
    * Entries persist across calls, so a later discoverComponents runs initComponent again on
    * earlier classes, which then return their cached results.
    */
   public final HashSet discoveredComponents;
   /**
    * A class present here is never created again; later requests get the stored value.
    */
   public final HashMap createdComponents;

   public AppInitializer(Context context) {
      // Keeps the application context rather than the caller's context, so a shorter-lived context
      // such as an activity is not held.
      this.appContext = context.getApplicationContext();
      this.discoveredComponents = new HashSet();
      this.createdComponents = new HashMap();
   }

   public static final AppInitializer getInstance(Context context) {
      if (instance == null) {
         synchronized(LOCK) {
            if (instance == null) {
               instance = new AppInitializer(context);
            }
         }
      }

      return instance;
   }

   public final void discoverComponents(Bundle metadata) {
      // Metadata entries whose value equals this string name the components to start.
      String marker = this.appContext.getString(R.string.androidx_startup);
      // A null bundle does nothing.
      if (metadata != null) {
         try {
            HashSet initializing = new HashSet();
            Iterator keys = metadata.keySet().iterator();
            HashSet discovered = this.discoveredComponents;

            while(keys.hasNext()) {
               String key = (String)keys.next();
               if (marker.equals(metadata.getString(key, (String)null))) {
                  // A name that cannot be loaded ends discovery with IllegalState wrapping the
                  // ClassNotFoundException; a loaded class that does not implement Initializer is
                  // skipped.
                  Class component = Class.forName(key);
                  if (Initializer.class.isAssignableFrom(component)) {
                     discovered.add(component);
                  }
               }
            }

            Iterator iterator = discovered.iterator();

            while(iterator.hasNext()) {
               this.initComponent((Class)iterator.next(), initializing);
            }
         } catch (ClassNotFoundException e) {
            throw new IllegalState(e);
         }
      }

   }

   public final Object initComponent(Class component, HashSet initializing) {
      boolean tracing = KeyEventUtils.isTraceEnabled();
      try {
         if (tracing) {
            Trace.beginSection(component.getSimpleName());
         }

         // A class already in initializing means the dependency chain has led back to it; for
         // example, A needing B and B needing A throws on the second visit to A.
         if (initializing.contains(component)) {
            StringBuilder message = new StringBuilder("Cannot initialize ");
            message.append(component.getName());
            message.append(". Cycle detected.");
            throw new IllegalStateException(message.toString());
         }
      } catch (Throwable e) {
         Trace.endSection();
         throw e;
      }

      Object result;
      try {
         if (!this.createdComponents.containsKey(component)) {
            initializing.add(component);

            try {
               // Needs an accessible no-argument constructor; any exception from construction,
               // dependencies or create is rethrown wrapped in IllegalState by the catch below.
               Initializer initializer = (Initializer)component.getDeclaredConstructor().newInstance();
               List dependencies = initializer.dependencies();
               if (!dependencies.isEmpty()) {
                  Iterator iterator = dependencies.iterator();

                  while(iterator.hasNext()) {
                     Class dependency = (Class)iterator.next();
                     if (!this.createdComponents.containsKey(dependency)) {
                        this.initComponent(dependency, initializing);
                     }
                  }
               }

               result = initializer.create(this.appContext);
               // The class leaves initializing and is cached only after create returns, so a
               // dependency shared by two components is created just once.
               initializing.remove(component);
               this.createdComponents.put(component, result);
            } catch (Throwable e) {
               throw new IllegalState(e);
            }
         } else {
            result = this.createdComponents.get(component);
         }
      } catch (Throwable e) {
         Trace.endSection();
         throw e;
      }

      // Ends the trace section on the normal exit paths too, including when the result came from
      // the cache.
      Trace.endSection();
      return result;
   }
}
