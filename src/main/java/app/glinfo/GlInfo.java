/*
 * Collects GL driver strings and formats them into a multi-line report. The fields start empty
 * (the GLSL version as "Unk") and are public, so callers fill them. toString writes version,
 * renderer, vendor, acceleration and VBO support, then each extension on its own line. refresh
 * asks RunnableHolder to choose the frame runnable again, then logs this report.
 */
package app.glinfo;

import collection.ObjectList;
import logging.DebugLog;
import game.level.TableHelpers;
import render.RenderContext;
import vector.anim.CharWriter;

public final class GlInfo {
   public static final GlInfo INSTANCE = new GlInfo();
   public String glVendor;
   public String glExtensions;
   public boolean accelerated;
   public String vboSupported;
   public String glRenderer;
   public String glSlVersion;
   public String glVersion;

   @Override
   public final String toString() {
      CharWriter writer = TableHelpers.createLabel(2, "GL_VERSION: ");
      writer.writeString(this.glVersion);
      writer.writeString(" GL_RENDERER: ");
      writer.writeString(this.glRenderer);
      writer.writeString(" GL_VENDOR: ");
      writer.writeString(this.glVendor);
      writer.writeString("\n");
      writer.writeString(" Is Accelerated: ");
      writer.writeBoolean(this.accelerated);
      writer.writeString(" VBO Support: ");
      int index = 0;
      writer.writeString(this.vboSupported);
      writer.writeString("\n");
      writer.writeString(" GL_EXTENSIONS: ");

      // A failure while splitting or writing extensions is logged, and the report is still
      // returned with whatever was written before the failure.
      try {
         RenderContext context = RenderContext.INSTANCE;
         String extensions = this.glExtensions;
         ObjectList names = new ObjectList();
         // Split the space-separated extension list.
         int end;
         // Example: "A B" gives "A" from start 0; from start 2 indexOf returns -1, so "B" runs to
         // the end. Two spaces in a row give an empty name, a trailing space adds nothing, and an
         // empty string gives no names.
         for (int start = 0; start < extensions.length(); start = end + 1) {
            end = extensions.indexOf(" ", start);
            if (end == -1) {
               names.add(extensions.substring(start, extensions.length()));
               break;
            }

            names.add(extensions.substring(start, end));
         }

         for (; index < names.size; ++index) {
            writer.writeString("\n");
            writer.writeObject(names.items[index]);
         }
      } catch (Exception e) {
         DebugLog.error("Exception", this, "toString", e);
      }

      return writer.toString();
   }

   public GlInfo() {
      RenderContext context = RenderContext.INSTANCE;
      this.glVersion = "";
      this.glRenderer = "";
      this.glVendor = "";
      this.glExtensions = "";
      this.vboSupported = "";
      // Unlike the other strings, the GLSL version defaults to "Unk", and toString never prints
      // it.
      this.glSlVersion = "Unk";
   }

   /**
    * Chooses the GL frame runnable again from the environment and features, and logs the GL info.
    */
   public final void refresh() {
      RunnableHolder.INSTANCE.updateRunnable();
      DebugLog.log(toString(), this, "refresh");
   }
}
