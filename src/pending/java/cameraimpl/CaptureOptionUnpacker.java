/*
 * Fills a capture config from a use case config: the base unpacking runs first, then camera2
 * options are added. When the config sets an image capture mode, that mode is passed to an HDR+
 * helper that may write options into the camera2 builder.
 */
package cameraimpl;

public final class CaptureOptionUnpacker extends BaseOptionUnpacker {
    /**
     * Shared default unpacker with its own helper instance.
     */
    public static final CaptureOptionUnpacker instance = new CaptureOptionUnpacker(new androidx.camera.camera2.internal.compat.workaround.ImageCapturePixelHDRPlus());

    public final androidx.camera.camera2.internal.compat.workaround.ImageCapturePixelHDRPlus optionApplier;

    public CaptureOptionUnpacker(androidx.camera.camera2.internal.compat.workaround.ImageCapturePixelHDRPlus optionApplier) {
        this.optionApplier = optionApplier;
    }

    @Override
    public final void unpack(androidx.camera.core.impl.UseCaseConfig configSource, androidx.camera.core.impl.CaptureConfig.Builder builder) {
        // The base class fills the builder first, so the options added below come on top of its
        // result.
        super.unpack(configSource, builder);
        androidx.camera.camera2.impl.Camera2ImplConfig.Builder optionsBuilder = new androidx.camera.camera2.impl.Camera2ImplConfig.Builder();
        androidx.camera.core.impl.Config.Option modeOption = androidx.camera.core.impl.ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE;
        // The HDR+ helper is called only when the capture mode option is present; otherwise the
        // camera2 options stay empty.
        if (((androidx.camera.core.impl.OptionsBundle) configSource.getConfig()).containsOption(modeOption)) {
            androidx.camera.camera2.internal.compat.workaround.ImageCapturePixelHDRPlus applier = this.optionApplier;
            int intValue = ((Integer) ((androidx.camera.core.impl.OptionsBundle) configSource.getConfig()).retrieveOption(modeOption)).intValue();
            applier.getClass();
            applier.toggleHDRPlus(intValue, optionsBuilder);
        }
        // Implementation options are added on every call, even when the helper wrote nothing.
        builder.addImplementationOptions(new androidx.camera.camera2.impl.Camera2ImplConfig(androidx.camera.core.impl.OptionsBundle.from(optionsBuilder.getMutableConfig())));
    }
}
