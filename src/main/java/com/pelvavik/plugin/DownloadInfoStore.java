/*
 * Keeps download records in memory and hands out download IDs. resolveId first reuses an ID by
 * key, then by a matching stored info, then by a pending slot. Otherwise it allocates the smallest
 * free positive ID, inserts it into sortedIds and parks a FetchTask in taskSlots. createInfo later
 * moves that ID from taskSlots into infosById. activeIds is guarded by its own lock; the other
 * structures are guarded by synchronizing on the store.
 */
package com.pelvavik.plugin;

import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 下载信息存储类
 * <p>
 * 该类在内存中管理下载任务的信息，实现了{@link DownloadStore}接口。
 * 提供下载信息的增删改查以及下载 ID 的分配。
 */
public class DownloadInfoStore implements DownloadStore {
    // 已分配 ID 但尚未创建下载信息的任务
    public final SparseArray taskSlots = new SparseArray<>();
    // ID 到下载信息的映射
    public final SparseArray infosById;
    // 活跃的下载 ID
    public final List activeIds;

    // 按顺序的ID列表
    public final List sortedIds;
    // URL 到文件名的映射
    public final HashMap fileNames;
    // 键/ID映射
    public final KeyIndex keyIndex;


    /**
     * sortedIds is seeded from the ids of the supplied infos and sorted ascending, so resolveId
     * can walk it in order. keyIndex starts empty, so earlier infos are found through matches
     * rather than by key.
     */
    public DownloadInfoStore(SparseArray infosById, List ids, HashMap fileNames) {
        this.infosById = infosById;
        this.activeIds = ids;
        this.fileNames = fileNames;
        this.keyIndex = new KeyIndex();

        int count = infosById.size();
        this.sortedIds = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            DownloadInfo info = (DownloadInfo) infosById.valueAt(i);
            sortedIds.add(info.id);
        }
        Collections.sort(sortedIds);
    }

    @Override
    public DownloadInfo findInfo(int id) {
        return null;
    }

    @Override
    public void onPaused(int id) {

    }

    @Override
    public boolean supportsResume() {
        return true;
    }

    /**
     * 获取指定下载任务的信息
     *
     * @param id 下载 ID
     * @return 指定ID的信息，若不存在则返回null
     */
    @Override
    public DownloadInfo getInfo(int id) {
        // Returns null for an unknown id. The result is the stored instance itself, which is what
        // addProgress requires.
        return (DownloadInfo) infosById.get(id);
    }

    /**
     * 创建新的下载信息对象
     *
     * @param task 任务描述
     * @return 新建并存入的信息对象
     */
    @Override
    public DownloadInfo createInfo(AdTaskRecord task) {
        int id = task.id;
        DownloadInfo info = new DownloadInfo(id, task.url, task.directory, task.filenameHolder.name);
        // Storing the info and removing its slot in one block means resolveId sees the id either
        // as pending or as stored, never both. An existing info with the same id is replaced.
        synchronized (this) {
            infosById.put(id, info);
            // 移除任务槽位
            taskSlots.remove(id);
        }
        return info;
    }

    /**
     * 更新指定任务的信息
     *
     * @param info 包含最新数据的信息
     * @return 存储中是否存在该 ID 的信息
     */
    @Override
    public boolean updateInfo(DownloadInfo info) {
        String fileName = info.filenameHolder.name;
        // The filename is remembered per URL only when persistFilename is set and a name exists.
        // This happens even when the id is not in the store.
        if (info.persistFilename && fileName != null) {
            fileNames.put(info.url, fileName);
        }
        int id = info.id;
        DownloadInfo existing = (DownloadInfo) infosById.get(id);
        if (existing == null) {
            return false;
        } else if (existing == info) {
            return true;
        }
        synchronized (this) {
            infosById.put(info.id, info.copy());
        }
        return true;
    }

    /**
     * 为指定块增加进度
     *
     * @param info       下载信息
     * @param blockIndex 块索引
     * @param increment  增加的字节数
     * @throws IOException 存储中的信息不是同一个对象时抛出
     */
    @Override
    public void addProgress(DownloadInfo info, int blockIndex, long increment) throws IOException {
        DownloadInfo stored = (DownloadInfo) infosById.get(info.id);
        // The check is by identity, not equality: only the exact stored instance may record
        // progress, and a copy throws. The offset is added atomically, so several blocks can
        // report at once.
        if (info == stored) {
            // 追踪进度
            stored.blocks.get(blockIndex).currentOffset.addAndGet(increment);
        } else {
            throw new IOException("Info not on store!");
        }
    }

    @Override
    public void removeInfo(int id) {
        synchronized (this) {
            infosById.remove(id);
            // While a pending slot still holds the id, the id stays in sortedIds and cannot be
            // handed out again; otherwise it is freed for reuse. Any key mapping for the id is
            // dropped in both cases.
            if (taskSlots.get(id) == null) {
                sortedIds.remove(Integer.valueOf(id));
            }
            String key = keyIndex.idToKey.get(id);
            if (key != null) {
                keyIndex.keyToId.remove(key);
                keyIndex.idToKey.remove(id);
            }
        }
    }

    /**
     * 检查活跃 ID 列表中是否存在该 ID
     *
     * @param id download ID
     * @return 当且仅当当前处于活跃状态时返回 true
     */
    @Override
    public boolean containsId(int id) {
        return this.activeIds.contains(id);
    }

    @Override
    public void onTaskFinished(int id, DownloadStatus status, Exception e) {
        // Only a completed download is removed; for any other status the info stays in the store.
        if (status == DownloadStatus.COMPLETED) {
            removeInfo(id);
        }
    }

    /**
     * 若 ID 不在活跃列表中则加入。
     *
     * @param id 下载 ID
     * @return 如果ID已存在则返回false，否则返回true
     */
    @Override
    public boolean addIdIfAbsent(int id) {
        // The id is checked once without the lock as a fast path, then again inside it, so two
        // threads adding the same id add it only once.
        if (!this.activeIds.contains(id)) {
            synchronized (this.activeIds) {
                if (!this.activeIds.contains(id)) {
                    this.activeIds.add(id);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 从活跃列表中移除 ID。
     *
     * @param id 下载 ID
     * @return 如果该ID在活跃列表中则返回true
     */
    @Override
    public boolean removeActiveId(int id) {
        synchronized (this.activeIds) {
            // The Integer cast selects remove(Object); remove(int) would treat id as a list index.
            return this.activeIds.remove((Integer) id);
        }
    }

    @Override
    public int resolveId(AdTaskRecord task) {
        synchronized (this) {
            // Lookup order is the key index, then stored infos, then pending slots. A new id is
            // allocated only when all three miss.
            Integer cachedId = keyIndex.keyToId.get(keyIndex.keyOf(task));
            // 已有键对应的 ID
            if (cachedId != null) {
                return cachedId;
            }

            int cacheSize = infosById.size();
            for (int i = 0; i < cacheSize; i++) {
                DownloadInfo info = (DownloadInfo) infosById.valueAt(i);
                if (info != null && info.matches(task)) {
                    return info.id;
                }
            }

            int queueSize = taskSlots.size();
            for (int i = 0; i < queueSize; i++) {
                StoreAdapter adapter = (StoreAdapter) taskSlots.valueAt(i);
                if (adapter != null && adapter.isSameTask(task)) {
                    return adapter.getId();
                }
            }

            // 新任务：分配最小的空缺 ID
            int id = 0;
            // Gap search examples: [1,2,4] walks 1 and 2, then sees 4 instead of 3 and picks 3 at
            // index 2. [2,3] picks 1 at index 0 because the first id is not 1. [1,2,3] finds no
            // gap and appends 4. An empty list gives 1. The insertion index keeps the list sorted,
            // and the inner lock on this is re-entrant.
            synchronized (this) {
                int insertionIndex = 0;
                int lastId = 0;
                for (int i = 0; i < sortedIds.size(); i++) {
                    Integer current = (Integer) sortedIds.get(i);
                    if (current == null) {
                        id = lastId + 1;
                        insertionIndex = i;
                        break;
                    }
                    int currentId = current;
                    if (lastId == 0) {
                        if (currentId != 1) {
                            id = 1;
                            insertionIndex = 0;
                            break;
                        }
                    } else if (currentId != lastId + 1) {
                        id = lastId + 1;
                        insertionIndex = i;
                        break;
                    }
                    lastId = currentId;
                }
                if (id == 0) {
                    if (sortedIds.isEmpty()) {
                        id = 1;
                        insertionIndex = 0;
                    } else {
                        id = (Integer) sortedIds.get(sortedIds.size() - 1) + 1;
                        insertionIndex = sortedIds.size();
                    }
                }
                sortedIds.add(insertionIndex, id);
            }
            // The new id is parked as a FetchTask until createInfo stores its info. The key is
            // indexed both ways so removeInfo can drop it by id.
            taskSlots.put(id, new FetchTask(id, task));
            String key = keyIndex.keyOf(task);
            keyIndex.keyToId.put(key, id);
            keyIndex.idToKey.put(id, key);

            return id;
        }
    }

    @Override
    public DownloadInfo findMatchingInfo(AdTaskRecord task, DownloadInfo ignored) {
        SparseArray values;
        synchronized (this) {
            // The scan runs over a clone taken under the lock, so matching does not hold the store
            // lock, and infos added meanwhile are not seen. ignored is compared by identity.
            values = infosById.clone();
        }
        int i = 0;
        for (int max = values.size(); i < max; i++) {
            DownloadInfo info = (DownloadInfo) values.valueAt(i);
            if (info != ignored && info.matches(task)) {
                return info;
            }
        }
        return null;
    }

    /**
     * 获取给定 URL 对应的文件名
     *
     * @param url 下载地址
     * @return 文件名如果未知则为 null
     */
    @Override
    public String getFileName(String url) {
        // Returns null when no filename was recorded for the url.
        return (String) fileNames.get(url);
    }
}
