/*
 * Entry point whose one method NewCommandFlowBaseFragment calls on first attach.
 */
package app.commands.newcommand;

public interface FlowEntryPoint {
   void injectNewCommandFlowFragment();
}
