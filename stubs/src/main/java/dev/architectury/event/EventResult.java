// Stand-in for Architectury's EventResult: pass, or interrupt the event.
package dev.architectury.event;

public record EventResult(boolean interruptsFurtherEvaluation) {

    public static EventResult pass() {
        return new EventResult(false);
    }

    public static EventResult interruptFalse() {
        return new EventResult(true);
    }
}
