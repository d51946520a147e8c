/*
 * Holds the frame runnable choice as a RunnableState. activeState is the candidate and state is
 * the chosen value. updateRunnable, under this object's lock, copies activeState into state unless
 * the environment rules it out. clearRunnable logs the registry's current runnable and sets state
 * to NONE. Both states start as NONE with the default environment.
 */
package app.glinfo;

import logging.DebugLog;
import environment.Environments;
import environment.HostedEnvironment;
import environment.NativeEnvironment;
import environment.RunnableState;
import features.FeatureGroup;
import features.FeatureSet;
import game.level.TableHelpers;
import platform.Environment;
import runnables.RunnableRegistry;

public final class RunnableHolder {
   public static final RunnableHolder INSTANCE = new RunnableHolder();
   public Environment environment;
   public RunnableState activeState;
   public RunnableState state;

   public final void clearRunnable() {
      DebugLog.log(TableHelpers.newBuilder("Runnable: ").append(RunnableRegistry.current).toString(), this, "clearRunnable");
      this.state = RunnableState.NONE;
   }

   public final void updateRunnable() {
      synchronized (this) {
         FeatureSet features = FeatureSet.INSTANCE;
         Environment environment = this.environment;
         // Example: a NativeEnvironment keeps activeState even when DEFAULT features are missing,
         // while any other environment with all DEFAULT features also keeps it.
         RunnableState next;
         // NONE only when the environment is neither native nor hosted and some DEFAULT feature is
         // missing; a null environment fails both type checks.
         if (!(environment instanceof NativeEnvironment) && !(environment instanceof HostedEnvironment) && !features.hasAll(FeatureGroup.DEFAULT.features)) {
            DebugLog.log("Null Runnable", this, "Update");
            next = RunnableState.NONE;
         } else {
            DebugLog.log("Runnable: " + this.activeState, this, "Update");
            next = this.activeState;
         }

         this.state = next;
      }
   }

   public RunnableHolder() {
      this.environment = Environments.DEFAULT;
      this.activeState = RunnableState.NONE;
      this.state = this.activeState;
   }
}
