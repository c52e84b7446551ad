/*
 * Constraint-solver row class whose b(SolverVariable) runs the base b and then decrements the
 * variable's j counter, both inside dispatchOp's handled case. The cache passes straight to the
 * base constructor.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

import app.reflect.MersenneRandom;

public class RowVariableRemover extends androidx.constraintlayout.solver.b {
    // Routes an opcode to its handler; opcodes are reduced by a runtime modulus
    private Object dispatchOp(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 445:
                SolverVariable variable = (SolverVariable) args[0];
                // super.b reaches the base implementation, not this override, so the call does not
                // loop back through dispatchOp.
                super.b(variable);
                variable.j--;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchOp(opcode, args);
    }

    public RowVariableRemover(SolverCache cache) {
        super(cache);
    }

    @Override
    public void b(SolverVariable solverVariable) {
        dispatchOp(85445, solverVariable);
    }
}
