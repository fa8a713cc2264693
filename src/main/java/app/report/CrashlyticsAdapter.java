/*
 * One class stands in for many small callbacks, and the kind passed to the constructor picks the
 * branch that each interface method runs. Through read it builds parts of a Crashlytics report
 * from JSON, through apply it turns reports or messaging events into bytes, through log it returns
 * Bluetooth log messages, and through the then methods it completes task chains with fixed
 * results. A method called with a kind it does not list falls into its default branch.
 */
package app.report;

import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.IOException;
import java.nio.charset.Charset;

import me.zensazo.commons.utils.ILogger;
import me.zensazo.main.ux.zensazo.ui.securitycode.SecurityCodeFragment;
import me.zensazo.transport.bluetooth.BluetoothInfo;
import me.zensazo.transport.bluetooth.CentralPeripheralConnection;
import me.zensazo.transport.bluetooth.ble.BleManagerHandler$gattCallback$1;

public final class CrashlyticsAdapter implements JsonValueReader, Transformer, Continuation, SuccessContinuation, ActivityResultCallback, ILogger.Loggable {
    /**
     * Chooses the branch in every switch below. It is set once in the constructor, so an instance
     * always behaves the same way.
     */
    public final int kind;

    public CrashlyticsAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                // Kind 5 serializes the report to JSON text with the sender's transform and then
                // encodes that text as UTF-8 bytes. Every other kind uses the event's own byte
                // encoding.
                return DataTransportCrashlyticsReportSender.c.reportToJson((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override
    public final String log() {
        // Kinds 13 to 28 each map to one fixed message. Any other kind, including values below 13,
        // returns the service-discovery-failed message.
        switch (this.kind) {
            case 13:
                return BluetoothInfo.logMessage();
            case 14:
                return CentralPeripheralConnection.logMessage();
            case 15:
                return BleManagerHandler$gattCallback$1.descriptorWriteMessage();
            case 16:
                return BleManagerHandler$gattCallback$1.mtuChangedMessage();
            case 17:
                return BleManagerHandler$gattCallback$1.rssiReadMessage();
            case 18:
                return BleManagerHandler$gattCallback$1.phyUpdateMessage();
            case 19:
                return BleManagerHandler$gattCallback$1.phyReadMessage();
            case 20:
                return BleManagerHandler$gattCallback$1.reliableWriteCompletedMessage();
            case 21:
                return BleManagerHandler$gattCallback$1.characteristicChangedMessage();
            case 22:
                return BleManagerHandler$gattCallback$1.descriptorReadMessage();
            case 23:
                return BleManagerHandler$gattCallback$1.connectionStateChangeMessage();
            case 24:
                return BleManagerHandler$gattCallback$1.connectedMessage();
            case 25:
                return BleManagerHandler$gattCallback$1.disconnectedMessage();
            case 26:
                return BleManagerHandler$gattCallback$1.servicesDiscoveredMessage();
            case 27:
                return BleManagerHandler$gattCallback$1.characteristicWriteMessage();
            case 28:
                return BleManagerHandler$gattCallback$1.characteristicReadMessage();
            default:
                return BleManagerHandler$gattCallback$1.serviceDiscoveryFailedMessage();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast to Boolean, so this callback only works where the activity result is
        // a Boolean.
        SecurityCodeFragment.handlePermissionResult((Boolean) obj);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {


        // Kinds 0 to 2 build a report object field by field. Kind 3 and every other kind pass the
        // whole value to CrashlyticsReportJsonTransform.a.
        switch (kind) {
        case 0: {
            DataEncoder encoder = CrashlyticsReportJsonTransform.a;
            CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder =
                CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder();
            // The reader must be positioned at the start of an object. The matching endObject
            // consumes the closing brace, which leaves the caller's reader at the next value.
            reader.beginObject();
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                switch (nextName) {
                case "arch":
                    builder.setArch(reader.nextString());
                    break;
                case "libraryName":
                    builder.setLibraryName(reader.nextString());
                    break;
                case "buildId":
                    builder.setBuildId(reader.nextString());
                    break;
                default:
                    // Unknown keys are skipped, so extra fields do not stop parsing. Without
                    // skipValue, the next nextName call would find an unread value instead of a
                    // name.
                    reader.skipValue();
                    break;
                }
            }
            reader.endObject();
            return builder.build();
        }
        case 1: {
            DataEncoder encoder = CrashlyticsReportJsonTransform.a;
            CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder builder =
                        CrashlyticsReport.Session.Event.Application.Execution.Thread.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                switch (nextName) {
                case "importance":
                    builder.setImportance(reader.nextInt());
                    break;
                case "name":
                    builder.setName(reader.nextString());
                    break;
                case "frames":
                    // A new kind-3 adapter is passed to CrashlyticsReportJsonTransform.d, so the
                    // nested frame values are read through case 3 of this same method.
                    builder.setFrames(
                                        CrashlyticsReportJsonTransform.d(
                                                    reader, new CrashlyticsAdapter(3)));
                    break;
                default:
                    reader.skipValue();
                    break;
                }
            }

            reader.endObject();
            return builder.build();
        }
        case 2: {
            DataEncoder encoder = CrashlyticsReportJsonTransform.a;
            CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder builder =
                        CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                switch (nextName) {
                case "name":
                    builder.setName(reader.nextString());
                    break;
                case "uuid":
                    // The uuid arrives as Base64 text. Flag 2 is Base64.NO_WRAP, and the decoded
                    // bytes go to setUuidFromUtf8Bytes.
                    builder.setUuidFromUtf8Bytes(
                                        Base64.decode(reader.nextString(), 2));
                    break;
                case "baseAddress":
                    // The address and the size are read as longs, because either one can exceed
                    // the int range.
                    builder.setBaseAddress(reader.nextLong());
                    break;
                case "size":
                    builder.setSize(reader.nextLong());
                    break;
                default:
                    reader.skipValue();
                    break;
                }
            }

            reader.endObject();
            return builder.build();
        }
        case 3:
            return CrashlyticsReportJsonTransform.a(reader);
        default:
            return CrashlyticsReportJsonTransform.a(reader);
        }
    }

    @Override
    public final Task then(Object obj) {
        // Every kind returns an already completed task whose result is null. The casts throw
        // ClassCastException if the input has a different type.
        switch (this.kind) {
            case 9:
                ConfigContainer configContainer = (ConfigContainer) obj;
                return Tasks.forResult(null);
            case 10:
                ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
                return Tasks.forResult(null);
            default:
                ConfigFetchHandler.FetchResponse fetchResponse2 = (ConfigFetchHandler.FetchResponse) obj;
                return Tasks.forResult(null);
        }
    }

    @Override
    public final Object then(Task task) {
        // The task is not inspected. Kind 6 always yields 403 and every other kind yields -1.
        switch (this.kind) {
            case 6:
                Object obj = FcmBroadcastProcessor.c;
                return Integer.valueOf(403);
            default:
                Object obj2 = FcmBroadcastProcessor.c;
                return Integer.valueOf(-1);
        }
    }
}
