/*
 * Acts as a no-argument callback that writes one fixed value into a shared MutableState, with the
 * value chosen by the index given at construction. The switch maps each index to TRUE, FALSE, null
 * or a call to BooleanStates.set. Every path returns Unit.INSTANCE.
 */
package app.playlist.ui;

import kotlin.jvm.functions.Function0;

import I4.BooleanStates;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Each index selects one fixed write, and the instance holds no other state, so invoking the same
 * object repeatedly always has the same effect.
 */
public final class BooleanStateSetter implements Function0 {
    /**
     * The creator shares this state object, so any reader of it sees the write that invoke makes.
     */
    public final MutableState state;
    /**
     * Fixed at construction. Values 0 to 28 have explicit cases, and every other value, including
     * negatives, falls to the default branch, which writes FALSE.
     */
    public final int index;

    public BooleanStateSetter(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    /**
     * Reads index on each call and performs exactly one write. For example, index 6 or 7 stores
     * null rather than a Boolean, so readers of the state must accept null. Index 10 or 11
     * delegates to BooleanStates.set instead of calling setValue.
     */
    @Override
       public final Object invoke() {
           switch (index) {
           case 0:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 1:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 2:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 3:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 4:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 5:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 6:
               // Stores null, not FALSE, so code reading this state must treat null as a separate
               // third value.
               this.state.setValue(null);
               return Unit.INSTANCE;
           case 7:
               this.state.setValue(null);
               return Unit.INSTANCE;
           case 8:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 9:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 10:
               // Hands the write to BooleanStates.set with true rather than calling setValue
               // directly. Case 11 does the same with false.
               BooleanStates.set(this.state, true);
               return Unit.INSTANCE;
           case 11:
               BooleanStates.set(this.state, false);
               return Unit.INSTANCE;
           case 12:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 13:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 14:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 15:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 16:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 17:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 18:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 19:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 20:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 21:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 22:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 23:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 24:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           case 25:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 26:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 27:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           case 28:
               this.state.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
           // Reached for any index above 28 or below 0, so renumbering or removing cases changes
           // which indices land here.
           default:
               this.state.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
           }
       }
   }
