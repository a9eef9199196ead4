/*
 * Declares storage for SubsetEntity rows: bulk save, full clear, lookups by uuid or name, an
 * existence check, deletion by uuid, and updates of the whole row or only its name or order.
 */
package com.ab.jimsdk.db.interfaces;

import com.ab.jimsdk.db.entity.SubsetEntity;

import java.util.List;

public interface ISubsetManager {
    void saveSubsets(List<SubsetEntity> subsets);

    List<SubsetEntity> getAllSubsets();

    void clearSubsets();

    SubsetEntity getSubset(String ugUuid);

    void deleteSubset(String uuid);

    boolean isSubsetExists(String ugUuid);

    SubsetEntity getSubsetByName(String defaultSubsetName);

    void updateSubsetName(String ugUuid, String ugName);

    void updateSubset(SubsetEntity entity);

    void updateSubsetOrder(String ugUuid, long ugOrder);
}
