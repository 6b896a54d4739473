// Stand-in for com.inmobi.ads.InMobiAudio (com.inmobi SDK; not served) with the R8-made static the copied
// app/player/TaskRunner.java calls. Plain: does nothing.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio target) {
    }
}
