package zenvaro;

import com.lordera.qichechaoren_business.librarypublic.event.PositionEvent;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All four lists are static and shared by every caller. Getters return the live lists, so edits
 * made through them change the cache.
 */
public class FittingsServerCache {
    /**
     * 服务列表
     */
    private static List<Server> servers = new ArrayList<Server>();
    /**
     * 配件列表
     */
    private static List<Fittings> fittings = new ArrayList<Fittings>();

    /**
     * 选中的服务
     */
    private static List<Server> selectedServers = new ArrayList<Server>();
    /**
     * 选中的配件
     */
    private static List<Fittings> selectedFittings = new ArrayList<Fittings>();

    /**
     * Copy of the selected services taken by backupServers; null when there is none.
     */
    private static List<Server> selectedServersBackup;
    /**
     * Copy of the selected fittings taken by backupFittings; null when there is none.
     */
    private static List<Fittings> selectedFittingsBackup;


    public static List<Server> getServers() {
        return servers;
    }

    /**
     * Copies contents into the existing list, so references already held see the change. A null
     * argument is ignored and leaves the list as is.
     */
    public static void setServers(List<Server> servers) {
        if (servers != null) {
            FittingsServerCache.servers.clear();
            FittingsServerCache.servers.addAll(servers);
        }
    }

    public static void clearServers() {
        FittingsServerCache.servers.clear();
    }

    public static void clearSelectedServers() {
        FittingsServerCache.selectedServers.clear();
    }

    public static List<Server> getSelectedServers() {
        return selectedServers;
    }

    public static void setSelectedServers(List<Server> selectedServers) {
        if (selectedServers != null) {
            FittingsServerCache.selectedServers.clear();
            FittingsServerCache.selectedServers.addAll(selectedServers);
        }
    }

    /**
     * Does nothing when servers is empty, so the selection is kept. The reverse copy below does
     * clear servers when the selection is empty.
     */
    public static void copyServersToSelected() {
        if (getServers() != null && getServers().size() > 0) {
            setSelectedServers(getServers());
        }
    }

    public static void copySelectedServersToServers() {
        setServers(getSelectedServers());
    }

    public static List<Fittings> getFittings() {
        return fittings;
    }

    public static void setFittings(List<Fittings> fittings) {
        if (fittings != null) {
            FittingsServerCache.fittings.clear();
            FittingsServerCache.fittings.addAll(fittings);
        }
    }

    public static void clearFittings() {
        FittingsServerCache.fittings.clear();
    }

    public static List<Fittings> getSelectedFittings() {
        return selectedFittings;
    }

    public static void setSelectedFittings(List<Fittings> selectedFittings) {
        if (selectedFittings != null) {
            FittingsServerCache.selectedFittings.clear();
            FittingsServerCache.selectedFittings.addAll(selectedFittings);
        }
    }

    public static void clearSelectedFittings() {
        FittingsServerCache.selectedFittings.clear();
    }

    /**
     * Same rule as copyServersToSelected: an empty fittings list leaves the selection unchanged.
     */
    public static void copyFittingsToSelected() {
        if (getFittings() != null && getFittings().size() > 0) {
            setSelectedFittings(getFittings());
        }
    }

    public static void copySelectedFittingsToFittings() {
        setFittings(getSelectedFittings());
    }

    public static void clearAll() {
        clearServers();
        clearSelectedServers();
        clearFittings();
        clearSelectedFittings();
    }

    /**
     * Empties every list and drops both backups, for a new order.
     */
    public static void reset() {
        clearAll();
        clearServerBackup();
        clearFittingsBackup();
    }

    /**
     * Remembers the selected services, so a screen can later undo its changes with
     * restoreServers.
     */
    public static void backupServers() {
        selectedServersBackup = new ArrayList<Server>(selectedServers);
    }

    /**
     * Puts back the selected services remembered by backupServers and drops the backup. Without a
     * backup the selection is left as is.
     */
    public static void restoreServers() {
        if (selectedServersBackup != null) {
            setSelectedServers(selectedServersBackup);
            selectedServersBackup = null;
        }
    }

    /**
     * Drops the services backup, so the current selection is kept.
     */
    public static void clearServerBackup() {
        selectedServersBackup = null;
    }

    /**
     * Remembers the selected fittings, so a screen can later undo its changes with
     * restoreFittings.
     */
    public static void backupFittings() {
        selectedFittingsBackup = new ArrayList<Fittings>(selectedFittings);
    }

    /**
     * Puts back the selected fittings remembered by backupFittings and drops the backup. Without a
     * backup the selection is left as is.
     */
    public static void restoreFittings() {
        if (selectedFittingsBackup != null) {
            setSelectedFittings(selectedFittingsBackup);
            selectedFittingsBackup = null;
        }
    }

    /**
     * Drops the fittings backup, so the current selection is kept.
     */
    public static void clearFittingsBackup() {
        selectedFittingsBackup = null;
    }

    /**
     * Adds only items whose getId() is not already cached. Each check runs against the list as it
     * grows, so duplicates inside the argument are dropped too.
     */
    public static void addFittingsAndServers(List<Fittings> fittings, List<Server> servers) {
        if (fittings != null) {
            for (Fittings fitting : fittings) {
                boolean isCon = false;
                Iterator<Fittings> iterator = FittingsServerCache.fittings.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getId() == fitting.getId()) {
                        isCon = true;
                        break;
                    }
                }
                if (!isCon) {
                    FittingsServerCache.fittings.add(fitting);
                }
            }
            // Posted whenever fittings is non-null, even if nothing new was added. Fittings use
            // position 2 and servers use position 1.
            PositionEvent event = new PositionEvent();
            event.setPosition(2);
            EventBus.getDefault().post(event);
        }
        if (servers != null) {
            for (Server server : servers) {
                boolean isCon = false;
                Iterator<Server> iterator = FittingsServerCache.servers.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getId() == server.getId()) {
                        isCon = true;
                        break;
                    }
                }
                if (!isCon) {
                    FittingsServerCache.servers.add(server);
                }
            }
            PositionEvent event = new PositionEvent();
            event.setPosition(1);
            EventBus.getDefault().post(event);
        }

    }
}
